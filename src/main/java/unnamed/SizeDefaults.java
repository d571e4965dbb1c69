/*
 * Holds two fixed float sizes, 56 and 125, assigned once when the class loads.
 */
package unnamed;

public abstract class SizeDefaults {
    public static final float IconSize;
    public static final float IconSizeSmall;

    static {
        int i = SizeTokens.tokenVersion;
        DefaultSpacing defaultSpacing = DefaultSpacingValues.standard;
        IconSize = 56.0F;
        IconSizeSmall = 125.0F;
    }
}
