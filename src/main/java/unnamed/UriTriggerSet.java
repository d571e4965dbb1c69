/*
 * Collects UriTrigger entries in a HashSet, so adding a trigger equal to an existing one leaves
 * the count unchanged. Equality and hash depend only on that set.
 */
package unnamed;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public final class UriTriggerSet {
    private final Set<UriTrigger> mTriggers = new HashSet<UriTrigger>();

    public final void addTrigger(Uri uri, boolean notifyForDescendants) {
        UriTrigger trigger = new UriTrigger(uri, notifyForDescendants);
        mTriggers.add(trigger);
    }

    /**
     * Returns the backing set itself, so changes made through it change this object and its hash.
     */
    public final Set getTriggers() {
        return mTriggers;
    }

    public final int getTriggerCount() {
        return mTriggers.size();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UriTriggerSet other = (UriTriggerSet) o;
        return mTriggers.equals(other.mTriggers);
    }

    @Override
    public final int hashCode() {
        return mTriggers.hashCode();
    }
}
