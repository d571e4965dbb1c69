/*
 * Reads a MutableIntState through g and returns the result boxed as an Integer each time it is
 * invoked.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

public final class IntStateGetter implements Function0 {
    public final byte kind;
    public final MutableIntState state;
    @Override
    public final Object invoke() {
        // All four cases perform the same read, so kind does not change the result.
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.state.g());
            case 1:
                return Integer.valueOf(this.state.g());
            case 2:
                return Integer.valueOf(this.state.g());
            default:
                return Integer.valueOf(this.state.g());
        }
    }
    public IntStateGetter(MutableIntState mutableIntState, byte b) {
        this.kind = b;
        this.state = mutableIntState;
    }
}
