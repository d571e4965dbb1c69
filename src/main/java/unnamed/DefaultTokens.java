/*
 * Static design tokens, a height of 64 and the TitleLarge typography key, set once at class
 * initialization.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class DefaultTokens {
    public static final float height;
    public static final TypographyKeyTokens typography;

    static {
        DpValueCompanion companion = DpValue.Companion;
        height = 64;
        typography = TypographyKeyTokens.TitleLarge;
    }
}
