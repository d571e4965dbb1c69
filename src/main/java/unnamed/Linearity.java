/*
 * Int-backed value type with three named values: 1, 2 and 3 print as Linear, FontHinting and None.
 * Equality and hashing depend only on value.
 */
package unnamed;

public final class Linearity {

    public static final LinearityCompanion Companion = new LinearityCompanion(null);
    public static final boolean LINEAR_FLAG;
    public static final byte FONT_HINTING;
    public static final byte NONE;
    public final int value;

    @Override
    public final String toString() {
        // Linear is encoded as 1 (the flag's int value)
        int linear = LINEAR_FLAG ? 1 : 0;
        int value = this.value;
        // Matches are tried in the order 1, 2, 3. Any other value, such as 0 or 4, falls through
        // to "Invalid".
        if (value == linear) {
            return "Linearity.Linear";
        }
        if (value == FONT_HINTING) {
            return "Linearity.FontHinting";
        }
        if (value == NONE) {
            return "Linearity.None";
        }
        return "Invalid";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof Linearity) {
            return this.value == ((Linearity) obj).value;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the same int as equals, so equal instances hash alike.
        return Integer.hashCode(this.value);
    }

    public Linearity(int i) {
        this.value = i;
    }

    static {
        // The byte constants widen to int when compared with value, so FONT_HINTING matches 2 and
        // NONE matches 3.
        LINEAR_FLAG = true;
        FONT_HINTING = (byte) 2;
        NONE = (byte) 3;
    }
}
