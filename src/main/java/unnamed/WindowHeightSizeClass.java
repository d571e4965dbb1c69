/*
 * A value class for three height size classes identified by a byte: COMPACT is 0, MEDIUM is 1 and
 * EXPANDED is 2. Equality and hash use only that byte, so any instance built with the same number
 * equals the matching constant.
 */
package unnamed;

public final class WindowHeightSizeClass {
    public static final HeightSizeClassCompanion Companion = new HeightSizeClassCompanion(null);
    public static final WindowHeightSizeClass COMPACT;
    public static final WindowHeightSizeClass EXPANDED;
    public static final WindowHeightSizeClass MEDIUM;
    public final byte value;

    static {
        WindowHeightSizeClass WindowHeightSizeClass = new WindowHeightSizeClass(0);
        COMPACT = WindowHeightSizeClass;
        WindowHeightSizeClass WindowHeightSizeClass2 = new WindowHeightSizeClass(1);
        MEDIUM = WindowHeightSizeClass2;
        WindowHeightSizeClass WindowHeightSizeClass3 = new WindowHeightSizeClass(2);
        EXPANDED = WindowHeightSizeClass3;
    }

    /**
     * The int is narrowed to a byte, so values outside -128 to 127 wrap; for example, 256 becomes
     * 0 and equals COMPACT.
     */
    public WindowHeightSizeClass(int i) {
        this.value = (byte) i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || WindowHeightSizeClass.class != obj.getClass() || this.value != ((WindowHeightSizeClass) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        // The value is compared against each constant in turn, and any other value prints UNKNOWN;
        // for example, new WindowHeightSizeClass(5) gives "WindowHeightSizeClass: UNKNOWN".
        StringBuilder sb = new StringBuilder("WindowHeightSizeClass: ");
        if (equals(COMPACT)) {
            sb.append("COMPACT");
        } else if (equals(MEDIUM)) {
            sb.append("MEDIUM");
        } else if (equals(EXPANDED)) {
            sb.append("EXPANDED");
        } else {
            sb.append("UNKNOWN");
        }
        return sb.toString();
    }
}
