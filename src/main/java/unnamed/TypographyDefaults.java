/*
 * Holds DEFAULT_INDEX, which the static initializer sets to zero before it touches the typography
 * value and key token constants.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class TypographyDefaults {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        // Unused reads; they only trigger class initialization.
        TypographyValue value = TypographyValues.DEFAULT;
        TypographyKeyTokens typographyKeyTokens = TypographyKeyTokens.BodyLarge;
    }
}
