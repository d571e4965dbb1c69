/*
 * Holds the state of a two-thumb range slider: one interaction source and one Float value state
 * per thumb, plus a state holding a callback that takes a Boolean and a Float. The fields are only
 * stored; nothing is computed here.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RangeSliderState {
    /**
     * Stored as State, so reading it gets the callback current at that time.
     */
    public final State onChangeCallback;
    public final State valueEnd;
    public final State valueStart;
    public final MutableInteractionSource interactionSourceEnd;
    public final MutableInteractionSource interactionSourceStart;

    public RangeSliderState(MutableInteractionSource interactionSourceStart, MutableInteractionSource interactionSourceEnd, State<Float> valueStart, State<Float> valueEnd, State<? extends Function2<? super Boolean, ? super Float, Unit>> onChangeCallback) {
        this.interactionSourceStart = interactionSourceStart;
        this.interactionSourceEnd = interactionSourceEnd;
        this.valueStart = valueStart;
        this.valueEnd = valueEnd;
        this.onChangeCallback = onChangeCallback;
    }
}
