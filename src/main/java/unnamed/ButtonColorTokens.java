/*
 * Holds a button style's color-role tokens and float values as static constants. The values are
 * fixed at declaration, except containerElevation, which is copied from ElevationLevels.baseLevel
 * when the class is initialized.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public abstract class ButtonColorTokens {
    public static final float containerElevation;
    public static final ColorSchemeKeyTokens disabledContainerColor = ColorSchemeKeyTokens.OnSurface;
    public static final float disabledContainerElevation = 0.1f;
    public static final ColorSchemeKeyTokens disabledContentColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final float disabledElevation = 0.38f;
    public static final ColorSchemeKeyTokens primaryColor = ColorSchemeKeyTokens.Primary;
    public static final ColorSchemeKeyTokens toolbarFabPrimaryColor = ColorSchemeKeyTokens.OnPrimary;

    static {
        float baseLevel = ElevationLevels.baseLevel;
        // The value is read once, when this class is initialized, and then stays fixed for the
        // life of the class.
        containerElevation = ElevationLevels.baseLevel;
    }
}
