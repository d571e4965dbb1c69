/*
 * Wraps a Byte so it compares and prints as 0–255: masking with 0xff turns −1 into 255.
 */
package unnamed

@JvmInline
public value class UnsignedByte(
    public val value: Byte,
) : Comparable<UnsignedByte> {

    public override fun compareTo(other: UnsignedByte): Int =
        (value.toInt() and 0xff).compareTo(other.value.toInt() and 0xff)

    public override fun toString(): String = (value.toInt() and 0xff).toString()

    public companion object
}
