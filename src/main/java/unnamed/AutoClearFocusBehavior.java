/*
 * Wraps a single int value, with value-based equality, an int hash and a toString such as
 * AutoClearFocusBehavior(value=3), alongside two static constants.
 */
package unnamed;

public final class AutoClearFocusBehavior {
    public static final boolean ENABLED = true;
    public static final UtilityHolder DEFAULT = new UtilityHolder(null);
    public final int value;

    public AutoClearFocusBehavior(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another AutoClearFocusBehavior holding the same int. A different type or
        // null gives false.
        if (other instanceof AutoClearFocusBehavior) {
            int otherValue = ((AutoClearFocusBehavior) other).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return BooleanFieldAppender.concat(value, "AutoClearFocusBehavior(value=", ")");
    }

}
