/*
 * Wraps a Short read as an unsigned 0 to 65535 value for ordering and printing. Equality and hash
 * use the raw short, which agrees with unsigned equality because the mapping is one-to-one.
 */
package unnamed

class UShortValue(val value: Short) : Comparable<UShortValue> {
    override fun compareTo(other: UShortValue): Int {
        // Masking with 65535 makes negatives large: a raw -1 becomes 65535 and sorts above a raw
        // 1.
        return Integer.compare(value.toInt() and 65535, other.value.toInt() and 65535)
    }

    override fun equals(other: Any?): Boolean {
        if ((other is UShortValue)) {
            if (value == other.value)
                return true
        }
        return false
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        // Prints the unsigned form, so a raw -1 shows as 65535.
        return (value.toInt() and 65535).toString()
    }

    companion object
}
