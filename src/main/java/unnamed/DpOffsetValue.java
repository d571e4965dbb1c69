/*
 * Wraps one long holding two float bit patterns, x in the high 32 bits and y in the low 32,
 * compared and hashed by that long and printed as a pair of formatted coordinates.
 */
package unnamed;

public final class DpOffsetValue {
    public static final DpOffsetValueCompanion Companion = new DpOffsetValueCompanion(null);
    public final long packedValue;

    public DpOffsetValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final float getX(long j) {
        // The arithmetic shift followed by the int cast keeps the high 32 bits, which are
        // reinterpreted as a float.
        float m = Float.intBitsToFloat((int) (j >> 32));
        DpUnitCompanion companion = DpUnit.Companion;
        return m;
    }

    public static final float getY(long j) {
        // Masking keeps only the low 32 bits, so the high half never affects y.
        float m = Float.intBitsToFloat((int) (j & 4294967295L));
        DpUnitCompanion companion = DpUnit.Companion;
        return m;
    }

    public static String toDisplayString(long packedValue) {
        // This single sentinel value prints as DpOffset.Unspecified instead of coordinates.
        if (packedValue != 9205357640488583168L) {
            return CommonUtils.concat("(", DpUnit.format(getX(packedValue)), ", ", DpUnit.format(getY(packedValue)), ")");
        }
        return "DpOffset.Unspecified";
    }

    public final boolean equals(Object obj) {
        boolean z = false;
        if ((obj instanceof DpOffsetValue) && this.packedValue == ((DpOffsetValue) obj).packedValue) {
            z = true;
        }
        return z;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return toDisplayString(this.packedValue);
    }
}
