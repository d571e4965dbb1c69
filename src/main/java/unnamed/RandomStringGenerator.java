/*
 * Builds random strings of a fixed length from the 62 characters 0-9, a-z and A-Z, drawing each
 * character independently with java.util.Random. The default length is 8.
 */
package unnamed;

import java.util.Random;

public class RandomStringGenerator {
    public static final char[] ALPHANUMERIC;
    public static final int indexBits;
    public final int length;
    public final Random random;

    public RandomStringGenerator() {
        this(8);
    }

    /**
     * A length of zero or less goes to ErrorReporter3.throwIllegalArgument, so no instance gets a
     * non-positive length.
     */
    public RandomStringGenerator(int length) {
        if (length <= 0) {
            ErrorReporter3.throwIllegalArgument("A random string's length cannot be zero or negative");
            throw null;
        }
        this.length = length;
        random = new Random();
    }

    public final String generate() {
        int length = this.length;
        char[] cs = new char[length];
        for (int i = 0; i < length; i++) {
            Random random = this.random;
            char[] alphanumeric = RandomStringGenerator.ALPHANUMERIC;
            // nextInt(62) picks an index from 0 to 61 with equal chance.
            cs[i] = alphanumeric[random.nextInt(alphanumeric.length)];
        }
        return new String(cs);
    }

    static {
        StringBuilder builder = new StringBuilder();
        for (int i = '0'; i <= '9'; i++) {
            builder.append((char) i);
        }
        for (int i = 'a'; i <= 'z'; i++) {
            builder.append((char) i);
        }
        for (int i = 'A'; i <= 'Z'; i++) {
            builder.append((char) i);
        }
        ALPHANUMERIC = builder.toString().toCharArray();
        // Example: for 62 entries, i is 32 - 26 = 6. bitCount(62) is 5, not 6, so one is
        // subtracted and indexBits becomes 5.
        int i = 32 - Integer.numberOfLeadingZeros(ALPHANUMERIC.length);
        indexBits = i - (Integer.bitCount(ALPHANUMERIC.length) == i ? 0 : 1);
    }
}
