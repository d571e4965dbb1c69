/*
 * Wraps one long that holds two 32-bit ints, a high half and a low half. Equality and hashing use
 * the whole long, and the text form is "high x low".
 */
package unnamed;

public final class PackedSize {
    public static final PackedSizeCompanion Companion = new PackedSizeCompanion(null);
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static boolean equalsPacked(long packed, Object other) {
        if (!(other instanceof PackedSize)) {
            return false;
        }
        return packed == ((PackedSize) other).packed;
    }

    public static final boolean equalsLong(long a, long b) {
        return a == b;
    }

    public static String formatPacked(long packed) {
        // Example: (3L << 32) | 5 prints "3 x 5". Each half is cast to int, so a low half of
        // 0xFFFFFFFF prints as -1.
        return ((int) (packed >> 32)) + " x " + ((int) (packed & 4294967295L));
    }

    @Override
    public final boolean equals(Object other) {
        return equalsPacked(this.packed, other);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return formatPacked(this.packed);
    }
}
