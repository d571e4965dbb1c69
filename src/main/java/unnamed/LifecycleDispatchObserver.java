/*
 * Forwards each lifecycle event to one of five targets, chosen by the kind byte given at
 * construction. Depending on the kind, it publishes the event's target state, propagates it to
 * every back-stack entry, updates a state tracker, toggles a started flag, or destroys a worker.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class LifecycleDispatchObserver implements LifecycleEventObserver {
    public final byte kind;
    /**
     * Cast in onStateChanged to the type that the kind expects. A mismatched pair throws
     * ClassCastException on the first event.
     */
    public final Object target;

    public LifecycleDispatchObserver(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        byte b2 = this.kind;
        Object obj = this.target;
        switch (b2) {
            case 0:
                ((kotlinx.coroutines.flow.h1) obj).setValue(event.getTargetState());
                break;
            case 1:
                BackStackController controller = (BackStackController) obj;
                int i = BackStackController.counter;
                // Recorded before the graph check, so the host state is kept even while no graph
                // is set.
                controller.hostLifecycleState = event.getTargetState();
                if (controller.graph != null) {
                    for (BackStackEntry entry : (ArrayList<BackStackEntry>) CollectionsKt.w0(controller.backQueue)) {
                        entry.getClass();
                        EntryLifecycleHolder holder = entry.lifecycleHolder;
                        holder.getClass();
                        BackStackEntry ownerEntry = holder.entry;
                        Lifecycle.State targetState = event.getTargetState();
                        ownerEntry.getClass();
                        targetState.getClass();
                        // The target state is written to both the holder's entry and the holder,
                        // and only then does updateState recompute from them.
                        ownerEntry.hostLifecycleState = targetState;
                        holder.hostLifecycleState = event.getTargetState();
                        holder.updateState();
                    }
                }
                break;
            case 2:
                LifecycleStateTracker tracker = (LifecycleStateTracker) obj;
                tracker.getClass();
                tracker.hostState = event.getTargetState();
                // The host state must be stored before update runs, since update follows the
                // stored value.
                tracker.update();
                break;
            case 3:
                StartedStateTracker startedTracker = (StartedStateTracker) obj;
                int i2 = StartedStateTracker.counter;
                // Only ON_START and ON_STOP change the flag; every other event leaves it as it
                // was.
                if (event == Lifecycle.Event.ON_START) {
                    startedTracker.started = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    startedTracker.started = false;
                }
                break;
            default:
                Worker worker = (Worker) obj;
                // Only ON_DESTROY triggers destroy; all other events are ignored.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    worker.destroy();
                    break;
                }
                break;
        }
    }
}
