/*
 * Function0 that reads an int from a LazyScrollState's metrics and returns it boxed as a Float.
 * Variant 0 reads start and any other variant reads end. The value is read on every invoke, not
 * captured when the object is built.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatProvider implements Function0 {
    public final byte variant;
    public final LazyScrollState state;

    public FloatProvider(LazyScrollState lazyScrollState, byte b) {
        this.variant = b;
        this.state = lazyScrollState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // For example, a start of 12 is returned as 12.0f.
                return Float.valueOf(this.state.metrics.start.getIntValue());
            default:
                return Float.valueOf(this.state.metrics.end.getIntValue());
        }
    }
}
