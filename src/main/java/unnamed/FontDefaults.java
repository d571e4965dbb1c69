/*
 * Static font choices resolved once when the class loads: one family and three weights, taken from
 * Compose's FontFamily and FontWeight constants.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public abstract class FontDefaults {

    public static final DefaultFontFamily primaryFontFamily;

    public static final DefaultFontFamily secondaryFontFamily;
    public static final FontWeight weightRegular;
    public static final FontWeight weightMedium;
    public static final FontWeight weightBold;

    static {
        DefaultFontFamily fontFamily = FontFamily.c;
        primaryFontFamily = fontFamily;
        // Both families refer to the same FontFamily.c instance.
        secondaryFontFamily = fontFamily;
        weightRegular = FontWeight.i;
        weightMedium = FontWeight.j;
        weightBold = FontWeight.l;
    }
}
