/*
 * Supplies a ripple color from one of four node types chosen by $kind. Kinds 0 and 1 use the
 * node's own color unless it is unspecified; in that case they try a ripple config from the
 * composition, then a content color. Any other kind returns a stored color as is.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorProducer;

public final class SwitchingColorProducer implements ColorProducer {
    public final byte $kind;
    public final Object $target;

    public SwitchingColorProducer(byte kind, Object target) {
        this.$kind = kind;
        this.$target = target;
    }

    @Override
    public final long a() {
        byte kind = this.$kind;
        Object target = this.$target;
        long color;
        switch (kind) {
            case 0: {
                ContentRippleNode node = (ContentRippleNode) target;
                color = node.color.a();
                // 16L is the packed value of an unspecified color
                if (color == 16L) {
                    // A config that is missing or itself unspecified falls through to the content
                    // color.
                    RippleConfig rippleConfig = (RippleConfig) CompositionLocalReader.readCompositionLocal(node, RippleConfigs.LOCAL);
                    if (rippleConfig != null) {
                        color = rippleConfig.color;
                        if (color != 16L) {
                            return color;
                        }
                    }

                    color = ((ColorConstants) CompositionLocalReader.readCompositionLocal(node, ContentColors.LOCAL)).value;
                }

                return color;
            }
            case 1: {
                ThemeRippleNode node = (ThemeRippleNode) target;
                color = node.color.a();
                // Same fallback chain as case 0, but using the theme-level config and content
                // color locals.
                if (color == 16L) {
                    ThemeRippleConfig rippleConfig = (ThemeRippleConfig) CompositionLocalReader.readCompositionLocal(node, ButtonColorsDefaults.LOCAL);
                    if (rippleConfig != null) {
                        color = rippleConfig.color;
                        if (color != 16L) {
                            return color;
                        }
                    }

                    color = ((ColorConstants) CompositionLocalReader.readCompositionLocal(node, CoroutineScopes.SCOPE)).value;
                    // Example: on a dark theme, a content color with luminance 0.3 is replaced by
                    // white. At 0.5 or above, or on a light theme, the content color is kept.
                    boolean isLight = ((ThemeColors) CompositionLocalReader.readCompositionLocal(node, ColorDefaults.DefaultColorProvider)).isLight();
                    float luminance = ColorLerp.luminance(color);
                    if (!isLight && (double) luminance < 0.5) {
                        color = ColorConstants.WHITE;
                    }
                }

                return color;
            }
            case 2:
                // Case 2 and the default case return the target's color with no fallback, even if
                // it is unspecified.
                return ((RippleNodeFactory) target).color;
            default:
                return ((StaticRippleNode) target).color;
        }
    }
}
