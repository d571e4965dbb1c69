/*
 * A composable Function3 that takes a modifier, a composer and an Integer. It returns a Modifier
 * whose DrawBlock carries a stroke built from a focus-dependent width and a colour. Focus comes
 * from a State derived from the interaction source. The colour is a State taken from colors.d with
 * enabled, isError and the same interaction source. The width is animated toward its target when
 * enabled and fixed at the unfocused width when disabled.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class TextFieldBorderModifier implements Function3 {
    public final boolean enabled;
    public final float focusedWidth;
    public final InteractionSource interactionSource;
    public final TextFieldColors colors;
    public final boolean isError;
    public final float unfocusedWidth;

    public TextFieldBorderModifier(boolean enabled, boolean isError, InteractionSource interactionSource, TextFieldColors colors, float focusedWidth, float unfocusedWidth) {
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.focusedWidth = focusedWidth;
        this.unfocusedWidth = unfocusedWidth;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier)obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        // Every composer.L here is followed by a composer.F on the same path. There is one outer
        // pair around the whole body and one pair inside each width branch, each with its own key.
        composer.L(1398930845);
        ComposerScope composerScope = androidx.compose.runtime.a_2.a;
        InteractionSource interactionSource = this.interactionSource;
        State focusedState = androidx.compose.foundation.interaction.b.b(interactionSource, composer, 0);
        boolean enabled = this.enabled;
        State indicatorColor = this.colors.d(enabled, this.isError, interactionSource, composer, 0);
        // For example, with focusedWidth 2 and unfocusedWidth 1, a focused field targets 2 and an
        // unfocused one targets 1.
        boolean focused = (Boolean) focusedState.getValue();
        float unfocusedWidth = this.unfocusedWidth;
        float targetWidth;
        if (focused) {
            targetWidth = this.focusedWidth;
        }
        else {
            targetWidth = unfocusedWidth;
        }
        State widthState;
        // The enabled flag decides between the two width branches. A disabled field ignores
        // targetWidth entirely, so with the example widths it always uses 1 whatever its focus.
        if (enabled) {
            // Animate the width change while the field is enabled
            composer.L(1361082574);
            // PolicyFactory.tween is given 150 and 0 as its duration and delay.
            widthState = androidx.compose.animation.core.c.a(targetWidth, PolicyFactory.tween(150, 0, null, 6), null, composer, 48, 12);
            composer.F();
        }
        else {
            composer.L(1361186796);
            // The disabled width is wrapped in a Dp and held with rememberUpdatedState, so focus
            // changes do not alter it.
            widthState = ComposeAndroidUtils.rememberUpdatedState(new Dp(unfocusedWidth), composer);
            composer.F();
        }
        // The stroke is rebuilt on each composition from the current width and a DefaultShapeBrush
        // of the current indicator colour, then read back through rememberUpdatedState.
        IndicatorStroke stroke = (IndicatorStroke) ComposeAndroidUtils.rememberUpdatedState(new IndicatorStroke(((Dp) widthState.getValue()).value, new DefaultShapeBrush(((ColorConstants) indicatorColor.getValue()).value, null), null), composer).getValue();
        float thickness = ObserverImplementation.thickness;
        float strokeWidth = stroke.width;
        DrawBlock drawBlock = new DrawBlock((byte) 3, strokeWidth, stroke);
        // The returned Modifier is built from androidx.compose.ui.h.a and the DrawBlock. The
        // incoming modifier is not part of it.
        Modifier result = UiUtils.applyLayoutModifier(androidx.compose.ui.h.a, drawBlock);
        composer.F();
        return result;
    }
}
