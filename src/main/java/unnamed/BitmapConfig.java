/*
 * Wraps an int bitmap configuration code in a value object whose equality and hash depend only on
 * that int, and whose toString names the code.
 */
package unnamed;

public final class BitmapConfig {
    public static final BitmapConfigCompanion Companion = new BitmapConfigCompanion(null);
    public static final boolean ALPHA8_FLAG;
    public static final byte Rgb565;
    public static final byte F16;
    public static final byte Gpu;
    public final int value;

    static {
        ALPHA8_FLAG = true;
        Rgb565 = 2;
        F16 = 3;
        Gpu = 4;
    }

    public BitmapConfig(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof BitmapConfig) && this.value == ((BitmapConfig) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int i = this.value;
        // ALPHA8_FLAG is true, so Alpha8 matches 1. Codes 0 to 4 get names, for example 3 prints
        // F16, and any other code prints Unknown.
        return i == 0 ? "Argb8888" : i == (ALPHA8_FLAG ? 1 : 0) ? "Alpha8" : i == Rgb565 ? "Rgb565" : i == F16 ? "F16" : i == Gpu ? "Gpu" : "Unknown";
    }
}
