/*
 * Immutable request value whose equality, hash and text form all use adsSdkName and
 * shouldRecordObservation.
 */
package unnamed

class GetTopicsRequest(
    val adsSdkName: String = "",
    val shouldRecordObservation: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetTopicsRequest) {
            return false
        }
        return adsSdkName == other.adsSdkName && shouldRecordObservation == other.shouldRecordObservation
    }

    override fun hashCode(): Int {
        // The hash is 31 times the name's hash plus the Boolean's hash, so equal requests hash
        // alike, and two requests that differ only in the flag still differ by 1237 - 1231 = 6.
        val hash = adsSdkName.hashCode() * 31
        return shouldRecordObservation.hashCode() + hash
    }

    override fun toString(): String {
        return "GetTopicsRequest: adsSdkName=$adsSdkName, shouldRecordObservation=$shouldRecordObservation"
    }
}
