/*
 * Wraps an int input type with value equality on that int; toString names 1 as Touch, 2 as
 * Keyboard and anything else as Error.
 */
package unnamed;

public final class InputType {
    public final int type;
    public static final InputTypeCompanion companion = new InputTypeCompanion(null);
    public static final boolean TOUCH_ENABLED = true;
    public static final byte KEYBOARD = (byte)2;

    @Override
    public final boolean equals(Object other) {
        if (other instanceof InputType) {
            int otherType = ((InputType)other).type;
            return this.type == otherType;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash uses only type, matching equals.
        return Integer.hashCode(this.type);
    }

    @Override
    public final String toString() {
        // TOUCH_ENABLED is true, so touch is 1. For example, type 2 matches KEYBOARD and prints
        // Keyboard, while type 3 prints Error.
        int touch = TOUCH_ENABLED ? 1 : 0;
        return this.type == touch ? "Touch" : (this.type == KEYBOARD ? "Keyboard" : "Error");
    }

    public InputType(int type) {
        this.type = type;
    }
}
