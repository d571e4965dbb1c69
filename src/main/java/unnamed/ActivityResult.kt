package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

/**
 * Contains information returned by a started activity.
 *
 * @param resultCode The integer result code returned by the activity.
 * @param data An Intent carrying result data, or null.
 */
public class ActivityResult(
    public val resultCode: Int,
    public val data: Intent?,
) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them: the code, then a presence flag, then
     * the intent only when the flag is non-zero.
     */
    internal constructor(parcel: Parcel) : this(
        resultCode = parcel.readInt(),
        data = if (parcel.readInt() != 0) Intent.CREATOR.createFromParcel(parcel) else null
    )

    public override fun describeContents(): Int = 0

    public override fun toString(): String {
        // Only the two standard codes are named. Any other code prints as its number.
        val code = when (resultCode) {
            Activity.RESULT_OK -> "RESULT_OK"
            Activity.RESULT_CANCELED -> "RESULT_CANCELED"
            else -> "$resultCode"
        }
        return "ActivityResult{resultCode=$code, data=$data}"
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        // The flag lets a null data value round-trip. Without it, the reader could not tell
        // whether an intent follows.
        dest.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(dest, flags)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ActivityResult> = TaggedParcelCreator(2)
    }
}
