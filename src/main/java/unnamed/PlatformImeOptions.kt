/*
 * Value holder for an optional private IME options string. Equality, hash and toString depend only
 * on that string.
 */
package unnamed

class PlatformImeOptions(privateImeOptions: String? = null) {
    val privateImeOptions: String? = privateImeOptions

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformImeOptions) return false
        if (privateImeOptions != other.privateImeOptions) return false
        return true
    }

    override fun hashCode(): Int {
        // A null string hashes to 0, consistent with two null-option instances being equal.
        return privateImeOptions?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PlatformImeOptions(privateImeOptions="  + privateImeOptions + ")"
    }
}
