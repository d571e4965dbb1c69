/*
 * Holds a map of entitlements by id plus a verification result, and offers the full map, its
 * active subset and lookup by id. Instances travel through an Android Parcel: writeToParcel writes
 * the entry count, then each key followed by its entitlement, then the verification result's enum
 * name. EntitlementInfosCreator reads these back in the same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.revenuecat.purchases.VerificationResult

/**
 * Contains information associated to all [EntitlementInfo]s.
 *
 */
class EntitlementInfos constructor(
    private val all: Map<String, EntitlementInfo>,
    val verificationResult: VerificationResult
) : Parcelable {

    /**
     * VerificationResult.NOT_REQUESTED will be used automatically.
     */
    @Deprecated("VerificationResult.NOT_REQUESTED will be used automatically.")
    constructor(all: Map<String, EntitlementInfo>) : this(all, VerificationResult.NOT_REQUESTED)

    /**
     * Computed once at construction, so it reflects each entitlement's isActive at that moment and
     * is never recalculated.
     */
    private val active: Map<String, EntitlementInfo> = all.filter { it.value.isActive }

    /**
     * Searches the full map, not just active entries; an unknown id gives null.
     */
    fun getEntitlement(entitlementId: String): EntitlementInfo? = all[entitlementId]

    fun getActiveEntitlements() = active

    fun getAllEntitlements() = all

    class EntitlementInfosCreator : Parcelable.Creator<EntitlementInfos> {
        override fun createFromParcel(parcel: Parcel): EntitlementInfos {
            val size = parcel.readInt()
            val all = mutableMapOf<String, EntitlementInfo>()
            // Reads exactly the count written first; a count of zero yields an empty map.
            for (i in 0 until size) {
                val k = parcel.readString()
                val v = EntitlementInfo.CREATOR.createFromParcel(parcel)
                all[k] = v
            }
            // valueOf needs the exact constant name that writeToParcel wrote, otherwise it throws.
            val verificationResult = VerificationResult.valueOf(parcel.readString())

            return EntitlementInfos(all, verificationResult)
        }

        override fun newArray(size: Int) = arrayOfNulls<EntitlementInfos?>(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) {
            return false
        }

        other as EntitlementInfos

        if (all != other.all) return false
        if (active != other.active) return false
        if (verificationResult != other.verificationResult) return false

        return true
    }

    /**
     * Leaves out verificationResult. Objects that are equal under equals still get the same hash,
     * because equals compares both of these maps too.
     */
    override fun hashCode(): Int {
        var result = all.hashCode()
        result = 31 * result + active.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(all.size)
        all.forEach {
            dest.writeString(it.key)
            it.value.writeToParcel(dest, flags)
        }
        dest.writeString(verificationResult.name)
    }

    companion object {
        /**
         * Android finds the creator through this static field when it unparcels an instance.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EntitlementInfos> = EntitlementInfosCreator()
    }
}
