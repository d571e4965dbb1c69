/*
 * Adapts a coroutine Deferred to an image request Disposable. The job is exposed as is, disposal
 * state follows whether the job is active, and `dispose` cancels the job.
 */
package unnamed;

import coil.request.Disposable;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Deferred;

public final class DeferredDisposable implements Disposable {
    public final Deferred deferred;

    public DeferredDisposable(Deferred<? extends ImageContent> deferred) {
        this.deferred = deferred;
    }

    @Override
    public final Deferred getJob() {
        return this.deferred;
    }

    /**
     * Disposed once the request's job is no longer active, whether it finished or was cancelled.
     */
    @Override
    public final boolean isDisposed() {
        return !this.deferred.isActive();
    }

    @Override
    public final void dispose() {
        // An inactive job has already completed or been cancelled, so there is nothing to cancel.
        if (isDisposed()) {
            return;
        }
        // A null cause makes the coroutine library use its default CancellationException.
        this.deferred.cancel((CancellationException) null);
    }
}
