/*
 * Callback that stores a measurable and a packed pair of values into a shared flow-line measure
 * state, taking both values from the policy. The variant picks which two state slots it writes, so
 * two instances over the same state and policy can each keep their own entry without overwriting
 * the other.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLineMeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlowLineSizeTracker implements Function1 {
    public final byte variant;
    public final androidx.compose.foundation.layout.f measureState;
    public final androidx.compose.foundation.layout.g measurePolicy;
    public FlowLineSizeTracker(androidx.compose.foundation.layout.f flowLineMeasureState, androidx.compose.foundation.layout.g flowLineMeasurePolicy, byte variant) {
        this.variant = variant;
        this.measureState = flowLineMeasureState;
        this.measurePolicy = flowLineMeasurePolicy;
    }
    @Override
    public final Object invoke(Object measurableArg) {
        byte variant = this.variant;
        // Starts at zero, so a null measurable yields a zero pair on both branches.
        int mainAxisSize = 0;
        FlowLineMeasurePolicy policy = this.measurePolicy;
        androidx.compose.foundation.layout.f state = this.measureState;
        androidx.compose.ui.layout.z measurable = (androidx.compose.ui.layout.z) measurableArg;
        switch (variant) {
            case 0: {
                int crossAxisSize;
                // A null measurable is allowed: both values stay zero and null is stored, which
                // clears the slot. Otherwise policy.c supplies the first packed value and policy.e
                // the second.
                if (measurable != null) {
                    mainAxisSize = policy.c(measurable);
                    crossAxisSize = policy.e(measurable);
                } else {
                    crossAxisSize = 0;
                }
                // Example: c returning 40 and e returning 12 gives pack(40, 12); the first
                // argument always comes from c.
                long packed = PackedIntSize.pack(mainAxisSize, crossAxisSize);
                state.h = new PackedIntSize(packed);
                state.e_3 = measurable;
                // Unit is returned because Function1 must yield a value.
                return Unit.INSTANCE;
            }
            // Any variant other than 0 writes the i and g slots instead of h and e_3.
            default: {
                int crossAxisSize;
                if (measurable != null) {
                    mainAxisSize = policy.c(measurable);
                    crossAxisSize = policy.e(measurable);
                } else {
                    crossAxisSize = 0;
                }
                long packed = PackedIntSize.pack(mainAxisSize, crossAxisSize);
                state.i = new PackedIntSize(packed);
                state.g = measurable;
                return Unit.INSTANCE;
            }
        }
    }
}
