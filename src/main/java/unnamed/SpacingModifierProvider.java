/*
 * Supplies a modifier whose size comes from two integer states, each converted through the density
 * first.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

public final class SpacingModifierProvider extends AnimatedPanel {
    public final Density density;
    public final MutableIntState topOffsetState;
    public final MutableIntState bottomOffsetState;

    public SpacingModifierProvider(Density density, MutableIntState mutableIntState, MutableIntState mutableIntState2) {
        this.density = density;
        this.topOffsetState = mutableIntState;
        this.bottomOffsetState = mutableIntState2;
    }

    @Override
    public final Modifier modifier() {
        // The states are read every time modifier() runs, so the result reflects their values at
        // that moment.
        float q1 = this.density.q1(this.topOffsetState.g());
        // The top value is the max-size argument on the base modifier, and the bottom value feeds
        // the outer withSize call.
        return SizeModifiers.withSize(SizeModifiers.withMaxSize(androidx.compose.ui.h.a, 0.0f, q1, 1), this.density.q1(this.bottomOffsetState.g()));
    }
}
