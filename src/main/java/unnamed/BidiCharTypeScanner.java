/*
 * Walks a string backward one code point at a time, returning each one's Unicode bidirectional
 * type from a precomputed table below U+0700 or from Character.getDirectionality above it. Each
 * call moves position back and leaves the last char read in currentChar.
 */
package unnamed;

public final class BidiCharTypeScanner {
    public static final byte[] directionalityTable = new byte[1792];

    static {
        for (int i = 0; i < 1792; ++i) {
            directionalityTable[i] = Character.getDirectionality(i);
        }
    }

    public final int length;
    public final String text;
    public int position;
    public char currentChar;

    public BidiCharTypeScanner(final String text) {
        this.text = text;
        this.length = text.length();
    }

    /**
     * Requires position > 0; a surrogate pair ending at position 2 is read as one code point and
     * moves position to 0.
     */
    public final byte previousDirectionality() {
        this.currentChar = this.text.charAt(this.position - 1);
        byte directionality;
        if (Character.isLowSurrogate(this.currentChar)) {
            final int codePoint = Character.codePointBefore(this.text, this.position);
            this.position -= Character.charCount(codePoint);
            directionality = Character.getDirectionality(codePoint);
        } else {
            --this.position;
            directionality = this.currentChar < '\u0700' ? directionalityTable[this.currentChar] : Character.getDirectionality(this.currentChar);
        }

        return directionality;
    }
}
