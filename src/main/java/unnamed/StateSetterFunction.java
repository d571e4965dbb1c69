/*
 * Adapts a MutableState into a one-argument callback that stores its argument as the new state
 * value and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterFunction implements Function1 {
    public final MutableState state;

    public StateSetterFunction(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Writes the argument as is, null included, with no type check.
        this.state.setValue(obj);
        return Unit.INSTANCE;
    }
}
