/*
 * Supplies button layout defaults and two four-color button sets built once per color scheme,
 * which the composable entry points fetch through the composer and then override per call.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;

public abstract class ComposeThemeDefaults {

    /**
     * Horizontal sides come from the content padding tokens; top and bottom are 8.
     */
    public static final PaddingSpec paddingSmall;

    /**
     * Uses 12 horizontally and copies top and bottom from paddingSmall, so both share a vertical
     * padding of 8.
     */
    public static final PaddingSpec paddingMedium;

    public static final float minimumHeight;

    public static final float borderWidth;

    static {
        float f = ContentPaddingTokens.startPadding;
        float f2 = ContentPaddingTokens.endPadding;
        DpCompanion dpCompanion = DpValues.companion;
        float outlineWidth = OutlineTokens.width;
        paddingSmall = PaddingModifiers.paddingValues(f, 8.0f, f2, 8.0f);
        PaddingModifiers.paddingValues(16.0f, 8.0f, f2, 8.0f);
        float top = paddingSmall.top;
        float bottom = paddingSmall.bottom;
        paddingMedium = PaddingModifiers.paddingValues(12.0f, top, 12.0f, bottom);
        PaddingModifiers.paddingValues(12.0f, top, 16.0f, bottom);
        minimumHeight = 58.0f;
        borderWidth = OutlineTokens.width;
    }

    /**
     * Reads the scheme via composer.l, takes the darkColors set and copies it with backgroundColor
     * in the second slot and the unspecified constant in the other three.
     */
    public static ButtonColorSet colorsForBackground(long backgroundColor, Composer composer) {
        long unspecified = ColorConstants.unspecified;
        ComposerScope wrappedComposition = androidx.compose.runtime.a_2.a;
        return darkColors((ColorSchemeValues) composer.l(ColorSchemeLocal.localColorScheme)).copy(unspecified, backgroundColor, unspecified, unspecified);
    }

    /**
     * defaultConstant is a bit mask: when bit value 2 is set, backgroundColor becomes the
     * unspecified constant (mask 2 drops it, mask 0 keeps it); defaultRef always fills the first
     * copy slot.
     */
    public static ButtonColorSet defaultColors(long defaultRef, long backgroundColor, Composer composer, int defaultConstant) {
        if ((defaultConstant & 2) != 0) {
            backgroundColor = ColorConstants.unspecified;
        }
        long jK = ColorConstants.unspecified;
        ComposerScope wrappedComposition = androidx.compose.runtime.a_2.a;
        return lightColors((ColorSchemeValues) composer.l(ColorSchemeLocal.localColorScheme)).copy(defaultRef, backgroundColor, jK, jK);
    }

    /**
     * Built once per scheme and stored on it: transparent first and third, primary second, the
     * disabled-label color at its alpha fourth; later calls return the stored object.
     */
    public static ButtonColorSet darkColors(ColorSchemeValues is) {
        ButtonColorSet dark = is.textButtonColorsCache;
        if (dark != null) {
            return dark;
        }
        long containerColor = ColorConstants.transparent;
        long contentColorFor = ColorSchemeLocal.fromToken(is, ColorSchemeKeyTokens.Primary);
        long component4 = ColorConstants.withAlpha(ColorSchemeLocal.fromToken(is, TextButtonTokens.disabledLabelColor), TextButtonTokens.disabledLabelAlpha);
        ButtonColorSet is2 = new ButtonColorSet(containerColor, contentColorFor, containerColor, component4, null);
        is.textButtonColorsCache = is2;
        return is2;
    }

    /**
     * Same caching on its own scheme field: primary, on-primary, then on-surface and
     * on-surface-variant colors each reduced by a disabled alpha.
     */
    public static ButtonColorSet lightColors(ColorSchemeValues is) {
        ButtonColorSet light = is.defaultButtonColorsCache;
        if (light != null) {
            return light;
        }
        long colorSchemeKeyTokens = ColorSchemeLocal.fromToken(is, ButtonColorTokens.primaryColor);
        long scale2 = ColorSchemeLocal.fromToken(is, ButtonColorTokens.onPrimaryColor);
        long scale3 = ColorConstants.withAlpha(ColorSchemeLocal.fromToken(is, ButtonColorTokens.onSurfaceColor), ButtonColorTokens.disabledContainerAlpha);
        long jB = ColorConstants.withAlpha(ColorSchemeLocal.fromToken(is, ButtonColorTokens.onSurfaceVariantColor), ButtonColorTokens.disabledContentAlpha);
        ButtonColorSet is2 = new ButtonColorSet(colorSchemeKeyTokens, scale2, scale3, jB, null);
        is.defaultButtonColorsCache = is2;
        return is2;
    }
}
