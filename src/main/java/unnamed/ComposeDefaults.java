/*
 * Holds one shared padding spec, built once at class load from the horizontal padding token and 0.
 */
package unnamed;

public abstract class ComposeDefaults {
    public static final PaddingSpec DefaultBorder;

    static {
        float horizontalPadding = DimensionTokens.horizontalPadding;
        ColorSchemeEntry defaultEntry = ColorScheme.defaultEntry;
        DefaultBorder = PaddingModifiers.create(horizontalPadding, 0.0F);
    }
}
