/*
 * A composable lambda that captures the slider callback, value range, palette, value state and
 * step, and forwards them to androidx.compose.material.e0.a with fixed flags when invoked, then
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class RangeSliderContent implements Function2 {
    public final SliderPalette colors;
    public final Function1 onValueChange;
    public final ClosedFloatingPointRange valueRange;
    public final MutableState valueState;
    public final float step;

    /**
     * The trailing int parameter is accepted but not stored.
     */
    public RangeSliderContent(Function1 function1, ClosedFloatingPointRange range, SliderPalette palette, MutableState state, float f, int i) {
        this.onValueChange = function1;
        this.valueRange = range;
        this.colors = palette;
        this.valueState = state;
        this.step = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming change flags from invoke's second argument are unboxed and dropped;
        // ComposeUtils.updateFlags(3073) is passed instead.
        androidx.compose.material.e0.a(this.onValueChange, this.valueRange, this.colors, this.valueState, this.step, composer, ComposeUtils.updateFlags(3073));
        return Unit.INSTANCE;
    }
}
