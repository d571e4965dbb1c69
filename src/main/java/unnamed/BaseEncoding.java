/*
 * Describes a power-of-two alphabet for base-N text encoding, with a 128-entry ASCII decode table
 * that maps characters back to their indices. The constructor derives the bits per character, the
 * two chunk sizes and an index mask from the alphabet length. Equality and hashing use only the
 * alphabet contents and the padding flag.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Arrays;

public final class BaseEncoding {
    public final char[] alphabet;
    public final int bitsPerChar;
    public final int bytesPerChunk;
    public final int charsPerChunk;
    public final byte[] decodeTable;
    public final boolean padding;
    public final int mask;
    public final String name;

    public BaseEncoding(String name, char[] alphabet) {
        // Builds the decode table from the alphabet itself and turns padding off.
        this(name, alphabet, buildDecodeTable(alphabet), false);
    }

    // Maps each ASCII character to its index in the alphabet, -1 for the rest
    private static byte[] buildDecodeTable(char[] alphabet) {
        byte[] table = new byte[128];
        Arrays.fill(table, (byte) -1);
        for (int i = 0; i < alphabet.length; i++) {
            char c = alphabet[i];
            boolean unique = true;
            if (!(c < 128)) {
                ArgumentChecks.fail(ItemListContent.format("Non-ASCII character: %s", c));
                throw null;
            }
            // A slot that is already filled means the character appeared earlier in the alphabet.
            if (table[c] != -1) {
                unique = false;
            }
            if (!unique) {
                ArgumentChecks.fail(ItemListContent.format("Duplicate character: %s", c));
                throw null;
            }
            // The byte cast holds: 128 distinct ASCII characters cap the index at 127.
            table[c] = (byte) i;
        }
        return table;
    }

    public BaseEncoding(String name, char[] alphabet, byte[] decodeTable, boolean padding) {
        this.name = name;
        // Fails with NullPointerException on a null alphabet before any field derived from it is
        // set.
        alphabet.getClass();
        this.alphabet = alphabet;
        try {
            // A length that log2 rejects with ArithmeticException, such as 10, is reported as
            // IllegalArgumentException.
            this.bitsPerChar = ObservableUtils.log2(alphabet.length, RoundingMode.UNNECESSARY);
        } catch (ArithmeticException e) {
            throw new IllegalArgumentException("Illegal alphabet length " + alphabet.length, e);
        }
        int numberOfTrailingZeros = Integer.numberOfTrailingZeros(bitsPerChar);
        // For a 64-character alphabet, bitsPerChar is 6 with one trailing zero, so bytesPerChunk =
        // 1 << 2 = 4 and charsPerChunk = 6 >> 1 = 3; both sides of one 24-bit block.
        this.bytesPerChunk = 1 << 3 - numberOfTrailingZeros;
        this.charsPerChunk = bitsPerChar >> numberOfTrailingZeros;
        // Masks one character's worth of bits, e.g. 63 for 64 characters.
        this.mask = alphabet.length - 1;
        this.decodeTable = decodeTable;
        boolean[] validPadding = new boolean[this.bytesPerChunk];
        for (int i = 0; i < this.charsPerChunk; i++) {
            RoundingMode roundingMode = RoundingMode.CEILING;
            validPadding[ObservableUtils.divideCeiling(i * 8, bitsPerChar)] = true;
        }
        this.padding = padding;
    }

    @Override
    public final boolean equals(Object object) {
        // Ignores name and decodeTable, matching hashCode.
        return (object instanceof BaseEncoding) && this.padding == ((BaseEncoding) object).padding && Arrays.equals(this.alphabet, ((BaseEncoding) object).alphabet);
    }

    @Override
    public final int hashCode() {
        // Adds the Boolean hash constants, so instances that are equal hash the same.
        return Arrays.hashCode(this.alphabet) + (this.padding ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
