/*
 * Keeps a capped list of rollout entries guarded by the instance monitor. Setting replaces the
 * whole list, keeps only the first maxRollouts entries and logs how many were dropped. Getting
 * returns an unmodifiable copy, so later sets never alter it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RolloutAssignments {
    public final int maxRollouts;
    private final List<RolloutEntry> rolloutsState = new ArrayList();

    public RolloutAssignments(int maxRollouts) {
        this.maxRollouts = maxRollouts;
    }

    public final synchronized List getRolloutsState() {
        return Collections.unmodifiableList(new ArrayList(this.rolloutsState));
    }

    public final synchronized void setRolloutsState(List<RolloutEntry> rolloutsState) {
        this.rolloutsState.clear();
        if (rolloutsState.size() > maxRollouts) {
            // For example, 7 entries with maxRollouts 5 log "Ignored 2 entries" and keep indexes 0
            // to 4. The old entries are already cleared before this check runs.
            SdkLogger.instance.log("Ignored " + (rolloutsState.size() - maxRollouts) + " entries when adding rollout assignments. Maximum allowable: " + maxRollouts, null);
            List<RolloutEntry> subList = rolloutsState.subList(0, maxRollouts);
            rolloutsState = subList;
        }
        this.rolloutsState.addAll(rolloutsState);
    }
}
