/*
 * Maps a background color to the content color to draw on it, and builds theme color sets with
 * per-argument defaults. resolveContentColor checks the background against the theme's colors in a
 * fixed order and returns the paired foreground color, or ColorConstants.UNSPECIFIED when nothing
 * matches. resolveColor reads the current ThemeColors through the composer from
 * DefaultColorProvider and passes them to resolveContentColor. If that returns unspecified, it
 * uses the color read from CoroutineScopes.SCOPE instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class ColorDefaults {
    public static final StaticLocal DefaultColorProvider = new StaticLocal(new CarouselActionLambda((byte) 26));

    public static final long resolveContentColor(ThemeColors colors, long backgroundColor) {
        ColorCompanion companion = ColorConstants.Companion;
        // The first match wins, so when two theme colors hold the same value, the earlier branch
        // decides. Primary and its variant both map to onPrimary, and secondary and its variant
        // both map to onSecondary.
        if (ProbeDefaults.valuesEqual(backgroundColor, colors.getPrimary())) {
            return ((ColorConstants) colors.onPrimary.getValue()).value;
        } else if (ProbeDefaults.valuesEqual(backgroundColor, ((ColorConstants) colors.primaryVariant.getValue()).value)) {
            return ((ColorConstants) colors.onPrimary.getValue()).value;
        } else if (ProbeDefaults.valuesEqual(backgroundColor, colors.getSecondary())) {
            return ((ColorConstants) colors.onSecondary.getValue()).value;
        } else if (ProbeDefaults.valuesEqual(backgroundColor, ((ColorConstants) colors.secondaryVariant.getValue()).value)) {
            return ((ColorConstants) colors.onSecondary.getValue()).value;
        } else if (ProbeDefaults.valuesEqual(backgroundColor, colors.getBackground())) {
            return ((ColorConstants) colors.onBackground.getValue()).value;
        } else if (ProbeDefaults.valuesEqual(backgroundColor, colors.getSurface())) {
            return colors.getOnSurface();
        } else if (ProbeDefaults.valuesEqual(backgroundColor, colors.getError())) {
            return ((ColorConstants) colors.onError.getValue()).value;
        } else {
            // Reached when the background equals none of the seven theme colors checked above;
            // resolveColor then substitutes a composition value.
            return ColorConstants.UNSPECIFIED;
        }
    }

    public static final long resolveColor(long backgroundColor, Composer composer) {
        ComposerScope scope = androidx.compose.runtime.a_2.a;
        // Paired with composer.F() below, which runs on the single return path.
        composer.L(-583917585);
        long contentColor = resolveContentColor((ThemeColors) composer.l(DefaultColorProvider), backgroundColor);
        long result = contentColor;
        // 16L is the packed value of an unspecified color
        if (contentColor == 16L) {
            result = ((ColorConstants) composer.l(CoroutineScopes.SCOPE)).value;
        }

        composer.F();
        return result;
    }

    // Each set bit of defaultsMask replaces the matching argument with its built-in default.
    public static ThemeColors createColors$default(long primary, long primaryVariant, long secondary, long secondaryVariant, long background, long surface, long onPrimary, long onSecondary, long onBackground, long onSurface, int defaultsMask) {
        // Example: a mask of 16 | 512 = 528 sets background to white and onBackground to black,
        // and every other argument is used as passed.
        long primaryColor = (defaultsMask & 1) != 0 ? ColorLerp.colorOf(4284612846L) : primary;
        long primaryVariantColor = (defaultsMask & 2) != 0 ? ColorLerp.colorOf(4281794739L) : primaryVariant;
        long secondaryColor = (defaultsMask & 4) != 0 ? ColorLerp.colorOf(4278442694L) : secondary;
        long secondaryVariantColor = (defaultsMask & 8) != 0 ? ColorLerp.colorOf(4278290310L) : secondaryVariant;

        if ((defaultsMask & 16) != 0) {
            background = ColorConstants.WHITE;
        }

        if ((defaultsMask & 32) != 0) {
            surface = ColorConstants.WHITE;
        }

        // error and onError are not taken from arguments. Bit 64 of defaultsMask is never tested,
        // so these two always get the fixed values.
        long error = ColorLerp.colorOf(4289724448L);
        if ((defaultsMask & 128) != 0) {
            onPrimary = ColorConstants.WHITE;
        }

        if ((defaultsMask & 256) != 0) {
            onSecondary = ColorConstants.BLACK;
        }

        if ((defaultsMask & 512) != 0) {
            onBackground = ColorConstants.BLACK;
        }

        if ((defaultsMask & 1024) != 0) {
            onSurface = ColorConstants.BLACK;
        }

        long onError = ColorConstants.WHITE;
        return new ThemeColors(primaryColor, primaryVariantColor, secondaryColor, secondaryVariantColor, background, surface, error, onPrimary, onSecondary, onBackground, onSurface, onError, true, null);
    }
}
