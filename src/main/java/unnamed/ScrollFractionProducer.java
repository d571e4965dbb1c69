/*
 * Produces a float from a top app bar scroll behavior's state. It reads that behavior from a
 * TopBarSettings source in variant 0 or from a TopAppBarParams source in any other variant.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.internal.FloatProducer;

public final class ScrollFractionProducer implements FloatProducer {
    public final byte variant;
    public final Object source;

    public ScrollFractionProducer(byte variant, Object source) {
        this.variant = variant;
        this.source = source;
    }

    @Override // androidx.compose.material3.internal.FloatProducer
    public final float invoke() {
        androidx.compose.material3.p0 state;
        androidx.compose.material3.p0 state2;
        byte variant = this.variant;
        Object obj = this.source;
        // Stays 0.0 when the source has no scroll behavior or the behavior has no state, so a
        // missing one yields 0 instead of a read.
        float f = 0.0f;
        switch (variant) {
            case 0:
                // The source must match the variant's type, or the cast throws.
                TopAppBarScrollBehavior topAppBarScrollBehavior = ((TopBarSettings) obj).scrollBehavior;
                if (topAppBarScrollBehavior != null && (state2 = topAppBarScrollBehavior.getState()) != null) {
                    f = state2.c.a();
                }
                return f;
            default:
                TopAppBarScrollBehavior topAppBarScrollBehavior2 = ((TopAppBarParams) obj).scrollBehavior;
                if (topAppBarScrollBehavior2 != null && (state = topAppBarScrollBehavior2.getState()) != null) {
                    f = state.c.a();
                }
                return f;
        }
    }
}
