package unnamed

@JvmInline
value class UnsignedInt(val bits: Int) : Comparable<UnsignedInt> {

    // Flipping the sign bit orders the values as unsigned numbers.
    override operator fun compareTo(other: UnsignedInt): Int =
        (bits xor Int.MIN_VALUE).compareTo(other.bits xor Int.MIN_VALUE)

    override fun toString(): String {
        // Masking into a Long prints the unsigned value, so bits -1 gives "4294967295".
        return bits.toLong().and(0xffffffffL).toString()
    }

    companion object
}
