/*
 * Holds fixed colour, type, shape and size tokens as static constants for other code to read.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class nd9 {
    public static final ColorSchemeKeyTokens a = ColorSchemeKeyTokens.InversePrimary;
    public static final TypographyKeyTokens b = TypographyKeyTokens.LabelLarge;
    public static final ColorSchemeKeyTokens c = ColorSchemeKeyTokens.InverseSurface;
    public static final float d = tz2.b;
    public static final ShapeKeyTokens e = ShapeKeyTokens.CornerExtraSmall;
    public static final ColorSchemeKeyTokens f = ColorSchemeKeyTokens.InverseOnSurface;
    public static final ColorSchemeKeyTokens g;
    public static final TypographyKeyTokens h;
    public static final float i;
    public static final float j;

    static {
        // Reading it2.b initializes it2 if that has not happened yet.
        ht2 instance = it2.b;
        // f's initializer runs before this static block, so g names the same token as f.
        g = f;
        h = TypographyKeyTokens.BodyMedium;
        // i and j are plain literals rather than values drawn from tz2 like d.
        i = 48.0F;
        j = 68.0F;
    }
}
