/*
 * Packs text, raw bytes and digit strings into base-900 codewords, each appended to a
 * StringBuilder as one char. appendBytes writes a mode marker, turns each run of six bytes into
 * five base-900 digits and copies leftover bytes unchanged. appendNumeric converts digit strings
 * in chunks of up to 44 digits. encodeText walks four text submodes, emits values below 30, pairs
 * them into codewords and returns the submode it ends in. The static block builds 128-entry
 * reverse tables from the two alphabets used by those submodes.
 */
package unnamed;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class BarcodeTextCompaction {

    public static final byte[] upperAlphabet = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 38, 13, 9, 44, 58, 35, 45, 46, 36, 47, 43, 37, 42, 61, 94, 0, 32, 0, 0, 0};

    public static final byte[] lowerAlphabet = {59, 60, 62, 64, 91, 92, 93, 95, 96, 126, 33, 13, 9, 44, 58, 10, 45, 46, 36, 47, 34, 124, 42, 40, 41, 63, 123, 125, 39, 0};

    /**
     * Reverse lookup for upperAlphabet, indexed by character code: it holds the position of that
     * byte in the alphabet, or -1 when the byte is absent.
     */
    public static final byte[] upperIndex = new byte[128];

    /**
     * Reverse lookup for lowerAlphabet, built the same way as upperIndex.
     */
    public static final byte[] lowerIndex = new byte[128];

    public static final Charset latin1 = StandardCharsets.ISO_8859_1;

    static {
        Arrays.fill(BarcodeTextCompaction.upperIndex, (byte) -1);
        int i = 0;
        // Only positive bytes are indexed; zero entries are skipped, so index 0 keeps -1.
        for (byte b : BarcodeTextCompaction.upperAlphabet) {
            if (b > 0) {
                BarcodeTextCompaction.upperIndex[b] = (byte) i;
            }
            i++;
        }
        Arrays.fill(BarcodeTextCompaction.lowerIndex, (byte) -1);
        int i3 = 0;
        for (byte b : BarcodeTextCompaction.lowerAlphabet) {
            if (b > 0) {
                BarcodeTextCompaction.lowerIndex[b] = (byte) i3;
            }
            i3++;
        }
    }

    public static void appendBytes(int countBytes, final int init, final StringBuilder result,
            final byte[] bytes) {
        // The marker depends on the count. One byte with init 0 gets the first marker, any
        // multiple of six (6, 12, ...) gets the second, and everything else gets the third,
        // including one byte with a nonzero init.
        if (countBytes == 1 && init == 0) {
            result.append('\u0391');
        }
        else if (countBytes % 6 == 0) {
            result.append('\u039c');
        }
        else {
            result.append('\u0385');
        }
        int offset = 0;

        if (countBytes >= 6) {
            char block[] = new char[5];

            // Six bytes form a 48-bit value below 2^48 (about 2.8e14). It fits in five base-900
            // digits because 900^5 is about 5.9e14, and it fits in a long without overflow.
            while (countBytes - offset >= 6) {
                long value = 0L;
                for (int pos = 0; pos < 6; pos++) {
                    // Masking with 0xFF turns the signed byte into 0..255 before it is shifted in.
                    value = (value << 8) + (bytes[offset + pos] & 0xFF);
                }
                // Digits are produced least significant first, so they are stored and then
                // appended in reverse.
                for (int pos = 0; pos < 5; pos++) {
                    block[pos] = (char) (value % 900L);
                    value /= 900L;
                }

                for (int pos = 4; pos >= 0; pos--) {
                    result.append(block[pos]);
                }
                offset += 6;
            }
        }
        // The remaining bytes, fewer than six, are appended as one char each with values 0..255.
        // For example, 8 bytes give five packed chars plus two raw ones, and fewer than 6 bytes
        // are all raw.
        for (int i = offset; i < countBytes; i++) {
            result.append((char) (bytes[i] & 0xFF));
        }
    }

    public static void appendNumeric(final int offset, int count, final String buffer,
            final StringBuilder result) {
        StringBuilder temp = new StringBuilder(count / 3 + 1);

        BigInteger bigBase = BigInteger.valueOf(900L);
        BigInteger bigValue = BigInteger.valueOf(0L);

        for (int pos = 0; pos < count; pos += 44) {
            temp.setLength(0);

            // Chunks hold at most 44 digits; for example, a count of 50 gives one 44-digit chunk
            // and one 6-digit chunk.
            int dec = Math.min(44, count - pos);
            // A leading 1 is added so that leading zeros still affect the value. For example,
            // "000" becomes 1000, which gives 1000 mod 900 = 100 and then 1, appended as 1
            // followed by 100. A non-digit character makes BigInteger throw NumberFormatException.
            String input = "1" + buffer.substring(offset + pos, offset + pos + dec);
            BigInteger bigInput = new BigInteger(input);
            // The do-while emits at least one digit and stops once the quotient reaches zero
            // (bigValue).
            do {
                temp.append((char) bigInput.mod(bigBase).intValue());
                bigInput = bigInput.divide(bigBase);
            } while (!bigInput.equals(bigValue));

            for (int pos2 = temp.length() - 1; pos2 >= 0; pos2--) {
                result.append(temp.charAt(pos2));
            }
        }
    }

    /**
     * Encodes length characters from data[offset] onward, starting in submode tempPair; values
     * 0..2 pick their own case and any other value acts as submode 3. The first character is read
     * before the length check, so length must be at least 1. Characters index the 128-entry tables
     * directly, so each must be below 128.
     */
    public static int encodeText(final String data, final int offset, int length,
            final StringBuilder buffer, int tempPair) {
        StringBuilder subBuffer = new StringBuilder(length);
        char c;

        int pos = 0;
        while (true) {
            c = data.charAt(offset + pos);

            // Switching to another submode uses continue without advancing pos, so the same
            // character is handled again in the new submode.
            switch (tempPair) {
                case 0: {
                    if (isUpperCaseLetter(c)) {
                        // Both letter checks accept space, and it always becomes the fixed space
                        // value rather than an offset from a letter.
                        if (c == ' ') {
                            subBuffer.append('\u001a'); // space;
                        }
                        else {
                            subBuffer.append((char) (c - 65));
                        }
                    }
                    else if (isLowerCaseLetter(c)) {
                        subBuffer.append('\u001b');
                        tempPair = 1;
                        continue;
                    }
                    else if (upperIndex[c] != (byte) -1) {
                        subBuffer.append('\u001c');
                        tempPair = 2;
                        continue;
                    }
                    else {
                        // A character found only in the lower table is written as a one-character
                        // shift code followed by its lower-table index, and the submode stays 0.
                        subBuffer.append('\u001d');
                        subBuffer.append((char) lowerIndex[c]);
                    }
                    break;
                }
                case 1: {
                    if (isLowerCaseLetter(c)) {
                        if (c == ' ') {
                            subBuffer.append('\u001a'); // space;
                        }
                        else {
                            subBuffer.append((char) (c - 97));
                        }
                    }
                    else if (isUpperCaseLetter(c)) {
                        // In submode 1 an uppercase letter is written as a shift code followed by
                        // its 0..25 index, and the submode stays 1.
                        subBuffer.append('\u001b');
                        subBuffer.append((char) (c - 65));
                    }
                    else if (upperIndex[c] != (byte) -1) {
                        subBuffer.append('\u001c');
                        tempPair = 2;
                        continue;
                    }
                    else {
                        subBuffer.append('\u001d');
                        subBuffer.append((char) lowerIndex[c]);
                    }
                    break;
                }
                case 2: {
                    if (upperIndex[c] != (byte) -1) {
                        subBuffer.append((char) upperIndex[c]);
                    }
                    else {
                        if (isUpperCaseLetter(c)) {
                            subBuffer.append('\u001c');
                            tempPair = 0;
                            continue;
                        }
                        else if (isLowerCaseLetter(c)) {
                            subBuffer.append('\u001b');
                            tempPair = 1;
                            continue;
                        }
                        else if ((offset + pos + 1) < length
                                && lowerIndex[data.charAt(offset + pos + 1)] != (byte) -1) {
                            subBuffer.append('\u0019');
                            tempPair = 3;
                            continue;
                        }
                        else {
                            subBuffer.append('\u001d');
                            subBuffer.append((char) lowerIndex[c]);
                        }
                    }
                    break;
                }
                default: {
                    if (lowerIndex[c] != (byte) -1) {
                        subBuffer.append((char) lowerIndex[c]);
                    }
                    else {
                        // Any character missing from the lower table leaves submode 3 for submode
                        // 0 and is examined again there.
                        subBuffer.append('\u001d');
                        tempPair = 0;
                        continue;
                    }
                    break;
                }
            }

            pos++;
            if (pos >= length) {
                break;
            }
        }

        length = subBuffer.length();
        char term = 0;
        // Values are paired as first * 30 + second; for example, 7 then 4 gives 214. Even
        // positions only hold the first value until its partner arrives.
        for (pos = 0; pos < length; pos++) {
            if (pos % 2 != 0) {
                term = (char) (term * 30 + subBuffer.charAt(pos));
                buffer.append(term);
            }
            else {
                term = subBuffer.charAt(pos);
            }
        }
        // An odd count pads the last value with 29; for example, a lone 7 gives 239.
        if (length % 2 != 0) {
            buffer.append((char) (term * 30 + 29));
        }

        // Returning the final submode lets the caller continue in it for the next run of text.
        return tempPair;
    }

    public static boolean isLowerCaseLetter(final char c) {
        return (c == ' ' || (c >= 'a' && c <= 'z'));
    }

    public static boolean isUpperCaseLetter(final char c) {
        return (c == ' ' || (c >= 'A' && c <= 'Z'));
    }
}
