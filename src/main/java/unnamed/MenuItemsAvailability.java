/*
 * Value wrapper around an int holding five flags packed by pack. Equality and hash depend only on
 * that int, and toString hands the formatting to BooleanFieldAppender.
 */
package unnamed;

public final class MenuItemsAvailability {
    public final int value;

    static {
        // Class initialisation creates a companion instance and keeps no reference to it.
        new MenuItemsAvailabilityCompanion(null);
    }

    public MenuItemsAvailability(int value) {
        this.value = value;
    }

    // Packs the five flags into bits 0 to 4.
    public static int pack(boolean first, boolean second, boolean third, boolean fourth, boolean fifth) {
        // For example, pack(true, false, true, false, false) gives 1 | 4 = 5; all true gives 31
        // and all false gives 0.
        return (first ? 1 : 0) | (second ? 2 : 0) | (third ? 4 : 0) | (fourth ? 8 : 0) | (fifth ? 16 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof MenuItemsAvailability) {
            return value == ((MenuItemsAvailability) other).value;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return BooleanFieldAppender.format(value, "MenuItemsAvailability(value=", ")");
    }
}
