/*
 * Compose restart callback that replays a call to e0.e with the captured modifier, slider state,
 * enabled flag, value, steps and value bounds, plus the given Composer.
 */
package unnamed;

import androidx.compose.material.e0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderContentLambda implements Function2 {
    public final Modifier modifier;
    public final SliderColorsHolder sliderState;
    public final boolean enabled;
    public final float value;
    public final List steps;
    public final float valueStart;
    public final float valueEnd;
    public final int changedFlags;

    public SliderContentLambda(Modifier modifier, SliderColorsHolder sliderState, boolean enabled, float value, List steps, float valueStart, float valueEnd, int changedFlags) {
        this.modifier = modifier;
        this.sliderState = sliderState;
        this.enabled = enabled;
        this.value = value;
        this.steps = steps;
        this.valueStart = valueStart;
        this.valueEnd = valueEnd;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int algebraicWrap;
        ((Integer) obj2).getClass();
        // Bit 0 of the captured flags is set before the update, so 2 becomes 3; the Integer
        // argument only gets a null check.
        algebraicWrap = ComposeUtils.updateChangedFlags(changedFlags | 1);
        // Arguments go in constructor order, with the composer and the updated flags appended
        // last.
        e0.e(this.modifier, this.sliderState, this.enabled, this.value, this.steps, this.valueStart, this.valueEnd, composer, algebraicWrap);
        return Unit.INSTANCE;
    }
}
