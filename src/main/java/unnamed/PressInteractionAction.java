/*
 * Function0 bound to an IndicationRippleNode, with two modes. Mode 0 keeps the node's ripple in
 * step with the ButtonColorsHolder composition local: it removes the ripple when no holder is
 * provided and creates one when a holder exists but no ripple is attached. Any other mode computes
 * the ripple alpha, and mode 0 gives each ripple it creates a new mode 1 instance as that alpha
 * source.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PressInteractionAction implements Function0 {
    public final byte mode;
    public final IndicationRippleNode node;

    public PressInteractionAction(IndicationRippleNode indicationRippleNode, byte mode) {
        this.mode = mode;
        this.node = indicationRippleNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte mode = this.mode;
        IndicationRippleNode indicationRippleNode = this.node;
        switch (mode) {
            case 0:
                ButtonColorsHolder buttonColorsHolder = (ButtonColorsHolder) CompositionLocalReader.readCompositionLocal(indicationRippleNode, ButtonColorsDefaults.localSettings);
                Ripple ripple = indicationRippleNode.ripple;
                // A missing holder always clears the field, even when no ripple was attached.
                if (buttonColorsHolder == null) {
                    if (ripple != null) {
                        indicationRippleNode.removeRipple(ripple);
                    }
                    indicationRippleNode.ripple = null;
                } else if (ripple == null) {
                    SwitchingColorProducer switchingColorProducer = new SwitchingColorProducer((byte) 1, indicationRippleNode);
                    PressInteractionAction alphaProducer = new PressInteractionAction(indicationRippleNode, (byte) 1);
                    InteractionSource interactionSource = indicationRippleNode.interactionSource;
                    boolean bounded = indicationRippleNode.bounded;
                    float radius = indicationRippleNode.radius;
                    RetryPolicy rippleSpec = RippleDefaults.animationSpec;
                    Ripple ripple2 = new Ripple(interactionSource, bounded, radius, switchingColorProducer, alphaProducer, null);
                    indicationRippleNode.addRipple(ripple2);
                    indicationRippleNode.ripple = ripple2;
                }
                return Unit.INSTANCE;
            default:
                ButtonColorsHolder buttonColorsHolder2 = (ButtonColorsHolder) CompositionLocalReader.readCompositionLocal(indicationRippleNode, ButtonColorsDefaults.localSettings);
                // A holder's own alphaSet wins; otherwise the alpha is chosen from the theme and
                // the content color.
                if (buttonColorsHolder2 != null) {
                    RippleAlphaSet alphaSet = buttonColorsHolder2.alphaSet;
                    if (alphaSet != null) {
                        return alphaSet;
                    }
                }
                long contentColor = ((ColorConstants) CompositionLocalReader.readCompositionLocal(indicationRippleNode, CoroutineScopes.SCOPE)).value;
                // A light theme with content luminance above 0.5 gives brightContentAlpha, a light
                // theme with darker content gives darkContentAlpha, and a dark theme gives
                // darkThemeAlpha whatever the luminance. Example: white content (luminance 1.0) on
                // a light theme picks brightContentAlpha.
                return ((ThemeColors) CompositionLocalReader.readCompositionLocal(indicationRippleNode, ColorDefaults.DefaultColorProvider)).isLight() ? ColorLerp.luminance(contentColor) > 0.5d ? ButtonColorsDefaults.brightContentAlpha : ButtonColorsDefaults.darkContentAlpha : ButtonColorsDefaults.darkThemeAlpha;
        }
    }
}
