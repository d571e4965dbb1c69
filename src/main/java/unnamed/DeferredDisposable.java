package unnamed;

import coil.request.Disposable;

import kotlinx.coroutines.Deferred;

public final class DeferredDisposable implements Disposable {
    public final Deferred deferred;

    public DeferredDisposable(Deferred<? extends ImageContent> deferred) {
        this.deferred = deferred;
    }
}
