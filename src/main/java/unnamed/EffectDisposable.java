/*
 * Compose disposable effect result holding a registry and an observer; when the effect is
 * disposed, it unregisters that observer from that registry.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class EffectDisposable implements DisposableEffectResult {

    public final ObserverRegistry registry;
    public final RegistryObserver observer;

    public EffectDisposable(final ObserverRegistry registry, final RegistryObserver observer) {
        this.registry = registry;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        this.registry.unregister(this.observer);
    }
}
