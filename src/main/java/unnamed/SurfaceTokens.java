/*
 * Holds a single thickness constant, fixed at 1.0f when the class is initialized.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public abstract class SurfaceTokens {
    public static final float thickness;

    static {
        ColorSchemeKeyTokens tokens = ColorSchemeKeyTokens.OutlineVariant;
        ColorScheme scheme = Dp.defaultScheme;
        thickness = 1.0f;
    }
}
