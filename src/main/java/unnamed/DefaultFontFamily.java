/*
 * Font family that passes null to its base constructor and prints as FontFamily.Default.
 */
package unnamed;

public final class DefaultFontFamily extends BaseFontFamily {

    public DefaultFontFamily() {
        super(null);
    }

    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
