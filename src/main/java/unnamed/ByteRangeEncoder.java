/*
 * Writes a run of bytes from a shared array into a bit buffer, 8 bits per byte. Each run is headed
 * by a 5-bit all-ones marker and a length field, and a run longer than 31 but at most 62 bytes
 * gets a second header.
 */
package unnamed;

public final class ByteRangeEncoder extends CodecNode {
    public final short offset;
    public final short length;

    public ByteRangeEncoder(CodecNode parent, int offset, int length) {
        super(parent);
        this.offset = (short)offset;
        this.length = (short)length;
    }

    @Override
    public final void process(BitBuffer bits, byte[] bytes) {
        for (int pos = 0; pos < length; ++pos) {
            // Example: length 40 writes marker, 31 in 5 bits and 31 bytes, then marker, 9 in 5
            // bits and 9 bytes. Length 70 writes marker and 39 in 16 bits once, then all 70 bytes.
            if (pos == 0 || (pos == 31 && length <= 62)) {
                bits.appendBits(0x1F, 5); // length marker
                final int remainder = length - 31;
                if (length > 62) {
                    bits.appendBits(remainder, 16); // 16-bit length
                } else if (pos == 0) {
                    bits.appendBits(Math.min(length, 31), 5); // 5-bit length
                } else {
                    bits.appendBits(remainder, 5); // 5-bit remainder
                }
            }
            bits.appendBits(bytes[offset + pos], 8);
        }
    }

    @Override
    public String toString() {
        return "<" + offset + "::" + (offset + length - 1) + ">";
    }
}
