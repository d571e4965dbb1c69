/*
 * Wraps an int code for the emoji matching mode and renders it as text: 0 is Default, 1 is None, 2
 * is All, and any other value becomes an "Invalid(value=…)" string built by HashUtils2.format.
 * Equality and hashing use the int alone.
 */
package unnamed;

public final class EmojiSupportMatch {

    public static final EmojiSupportMatchDefaults DEFAULTS = new EmojiSupportMatchDefaults(null);
    public static final boolean NONE_VALUE = true;
    public static final byte ALL_VALUE = 2;
    public final int value;

    public EmojiSupportMatch(int value) {
        this.value = value;
    }

    public static String describe(int i) {
        if (i == 0) {
            return "EmojiSupportMatch.Default";
        }
        // NONE_VALUE is true, so this compares the code against 1.
        if (i == (NONE_VALUE ? 1 : 0)) {
            return "EmojiSupportMatch.None";
        }
        return i == ALL_VALUE ? "EmojiSupportMatch.All" : HashUtils2.format(i, "Invalid(value=", ")");
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof EmojiSupportMatch) && this.value == ((EmojiSupportMatch) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }
}
