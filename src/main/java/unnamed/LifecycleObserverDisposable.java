/*
 * Compose DisposableEffect result that, on dispose, removes its observer from the lifecycle
 * reached through owner.entry, so the observer stops receiving lifecycle events once the effect
 * leaves.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;

public final class LifecycleObserverDisposable implements DisposableEffectResult {
    public final LifecycleEventObserver observer;
    public final NamedSegmentKey owner;
    public LifecycleObserverDisposable(NamedSegmentKey owner, LifecycleEventObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }
    @Override
    public final void dispose() {
        owner.entry.lifecycle.removeObserver(this.observer);
    }
}
