/*
 * Exposes a single disabled-state alpha of 0.38, assigned when the class is initialized.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public abstract class DisabledTokens {
    public static final float disabledAlpha;

    static {
        ColorSchemeKeyTokens tokens = ColorSchemeKeyTokens.Background;
        disabledAlpha = 0.38f;
    }
}
