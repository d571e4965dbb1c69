/*
 * Tracks interactions from a Compose InteractionSource. collectInteractions first clears bits 1, 2
 * and 4 of the shared interactionFlags. It then collects the source's flow with a collector that
 * receives three fresh StateRef holders and this tracker, which also owns pressStates.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class InteractionStateTracker extends BaseInteractionTracker {
    public final PressStateMap pressStates = new PressStateMap();
    public final SnapshotIntFlags interactionFlags = new SnapshotIntFlags(16);
    public final InteractionSource interactionSource;

    public InteractionStateTracker(InteractionSource interactionSource) {
        super(null);
        this.interactionSource = interactionSource;
    }

    @Override
    public final InteractionSource getInteractionSource() {
        return this.interactionSource;
    }

    @Override
    public final Object collectInteractions(InteractionSource interactionSource, Continuation continuation) {
        StateRef stateRef = new StateRef();
        StateRef stateRef2 = new StateRef();
        StateRef stateRef3 = new StateRef();
        // Clearing the bits before collecting means each collection starts with all three unset,
        // whatever an earlier collection left behind.
        this.interactionFlags.setFlag(1, false);
        this.interactionFlags.setFlag(2, false);
        this.interactionFlags.setFlag(4, false);
        Object result = interactionSource.c().collect(new androidx.compose.foundation.style.a_2(stateRef, this, stateRef2, stateRef3), continuation);
        // A suspended collect hands COROUTINE_SUSPENDED back so the caller suspends too, and a
        // completed one yields Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.a;
    }
}
