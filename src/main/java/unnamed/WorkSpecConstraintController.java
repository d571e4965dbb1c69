/*
 * Tracks which work specs depend on one constraint and tells a callback about them when the
 * constraint's state changes. updateMatchingIds keeps the ids of the specs that isConstrained
 * accepts, and it registers with the tracker only while at least one matches. The listener method
 * a stores each new state and passes it on. notifyCallback sends the matching ids to the
 * callback's b when the state is null or unmet, and to its a when it is met. It does nothing when
 * there are no ids or no callback. Subclasses can override isConstrained and isUnmet.
 */
package unnamed;

import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.controllers.ConstraintController$OnConstraintUpdatedCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class WorkSpecConstraintController implements ConstraintListener {
    /**
     * Last state received, null until the first update. When notifying, null counts as unmet, but
     * in isWorkSpecConstrained it counts as not constrained.
     */
    public Object mCurrentState;
    public ConstraintController$OnConstraintUpdatedCallback mOnConstraintUpdatedCallback;
    /**
     * Ids from the latest updateMatchingIds call; while empty, the controller is not registered
     * with the tracker.
     */
    private final List<String> mMatchingWorkSpecIds = new ArrayList();
    public final StateTracker tracker;

    public WorkSpecConstraintController(StateTracker tracker) {
        this.tracker = tracker;
    }

    @Override // androidx.work.impl.constraints.ConstraintListener
    public final void a(Object obj) {
        this.mCurrentState = obj;
        notifyCallback(this.mOnConstraintUpdatedCallback, obj);
    }

    /**
     * By default this reads workSpec.j.b; subclasses override it to choose which specs this
     * controller watches.
     */
    public boolean isConstrained(androidx.work.impl.model.a_2 workSpec) {
        return workSpec.j.b;
    }

    // by default the state is a Boolean that is true while the constraint is met
    public boolean isUnmet(Object obj) {
        // A state of another type throws ClassCastException unless a subclass overrides this
        // method.
        return !(Boolean) obj;
    }

    public final boolean isWorkSpecConstrained(String str) {
        Object obj = this.mCurrentState;
        // True only when a state has arrived, that state is unmet, and the id is among the
        // matching specs.
        return (obj == null || !isUnmet(obj) || !this.mMatchingWorkSpecIds.contains(str)) ? false : true;
    }

    public final void updateMatchingIds(Iterable iterable) {
        // The list is cleared first so ids from an earlier call do not linger.
        this.mMatchingWorkSpecIds.clear();
        for (androidx.work.impl.model.a_2 workSpec : (Iterable<androidx.work.impl.model.a_2>) iterable) {
            if (isConstrained(workSpec)) {
                this.mMatchingWorkSpecIds.add(workSpec.a);
            }
        }
        if (this.mMatchingWorkSpecIds.isEmpty()) {
            this.tracker.removeListener(this);
        } else {
            this.tracker.addListener(this);
        }
        // The stored state is re-sent so the callback sees the new id list at once, even before
        // the tracker reports anything.
        notifyCallback(this.mOnConstraintUpdatedCallback, this.mCurrentState);
    }

    public final void reset() {
        // Does nothing when no ids match, since the listener is only added while ids exist.
        if (!this.mMatchingWorkSpecIds.isEmpty()) {
            this.mMatchingWorkSpecIds.clear();
            this.tracker.removeListener(this);
        }
    }

    public final void notifyCallback(ConstraintController$OnConstraintUpdatedCallback constraintController$OnConstraintUpdatedCallback, Object obj) {
        // With no matching ids or no callback, nothing is sent.
        if (!this.mMatchingWorkSpecIds.isEmpty() && constraintController$OnConstraintUpdatedCallback != null) {
            if (obj == null || isUnmet(obj)) {
                constraintController$OnConstraintUpdatedCallback.b(this.mMatchingWorkSpecIds);
            } else {
                constraintController$OnConstraintUpdatedCallback.a(this.mMatchingWorkSpecIds);
            }
        }
    }
}
