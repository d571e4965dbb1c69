/*
 * Named orientation values; VERTICAL and HORIZONTAL are created in the static initializer, and
 * toString returns the name. equals is not overridden, so instances compare by identity.
 */
package unnamed;

/**
 * A named orientation; {@link #toString()} returns its name.
 */
public final class Orientation2 {
    public static final Orientation2 VERTICAL;
    public static final Orientation2 HORIZONTAL;
    public final String name;

    static {
        new OrientationCompanion(null);
        VERTICAL = new Orientation2("VERTICAL");
        HORIZONTAL = new Orientation2("HORIZONTAL");
    }

    /**
     * The constructor is public, so instances other than the two constants can exist.
     */
    public Orientation2(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}
