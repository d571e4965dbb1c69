/*
 * Wraps an int tool code; equals and hashCode use only value, and toString gives its name.
 */
package unnamed;

public final class ToolType {
    /**
     * Companion is built once, with a null argument.
     */
    public static final ToolTypeCompanion Companion = new ToolTypeCompanion(null);
    public static final boolean Touch;
    public static final byte Mouse;
    public static final byte Stylus;
    public static final byte Eraser;
    public final int value;

    static {
        Touch = true;
        Mouse = 2;
        Stylus = 3;
        Eraser = 4;
    }

    public ToolType(int value) {
        this.value = value;
    }

    public static String toolTypeName(int type) {
        // Codes 1 to 4 map to Touch, Mouse, Stylus and Eraser; anything else, such as 0 or 5,
        // gives "Unknown".
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        return "Unknown";
                    }
                    return "Eraser";
                }
                return "Stylus";
            }
            return "Mouse";
        }
        return "Touch";
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is not a ToolType, including null, is unequal; two instances with value
        // 3 are equal and hash alike.
        if (obj instanceof ToolType) {
            int otherValue = ((ToolType) obj).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toolTypeName(this.value);
    }
}
