/*
 * Counts how deeply derived-state calculations are nested on the owning CompositionHost: start
 * raises derivedStateDepth and done lowers it, so calls must come in pairs.
 */
package unnamed;

import androidx.compose.runtime.DerivedStateObserver;

public final class ObserverCounter implements DerivedStateObserver {

    public final CompositionHost owner;

    public ObserverCounter(CompositionHost owner) {
        this.owner = owner;
    }

    @Override // androidx.compose.runtime.DerivedStateObserver
    public final void done() {
        owner.derivedStateDepth--;
    }

    @Override // androidx.compose.runtime.DerivedStateObserver
    public final void start() {
        owner.derivedStateDepth++;
    }
}
