/*
 * Holds one packed ARGB int as a ColorValue, with shared BLACK and TRANSPARENT instances, printed
 * as # plus eight zero-padded hex digits.
 */
package unnamed;

public final class ArgbColor2 extends ColorValue {
    public static final ArgbColor2 BLACK = new ArgbColor2(-16777216);
    public static final ArgbColor2 TRANSPARENT = new ArgbColor2(0);

    public final int argb;

    public ArgbColor2(int color) {
        argb = color;
    }

    @Override
    public final String toString() {
        return String.format("#%08x", this.argb);
    }
}
