/*
 * Adapts an RxJava 3 Maybe source to an RxJava 2 MaybeObserver. Every success, error and
 * completion signal is forwarded unchanged to downstream. The bridge hands itself to downstream as
 * an RxJava 2 Disposable, so disposing on the RxJava 2 side reaches the RxJava 3 upstream.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxjava3.core.MaybeObserver;

public final class MaybeObserverBridge implements MaybeObserver, Disposable {
    public final io.reactivex.MaybeObserver downstream;
    /**
     * Set only in onSubscribe, so dispose and isDisposed must not run before onSubscribe has
     * stored it.
     */
    public io.reactivex.rxjava3.disposables.Disposable upstream;

    public MaybeObserverBridge(io.reactivex.MaybeObserver maybeObserver) {
        this.downstream = maybeObserver;
    }

    @Override // io.reactivex.disposables.Disposable
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override // io.reactivex.disposables.Disposable
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override // io.reactivex.rxjava3.core.MaybeObserver
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override // io.reactivex.rxjava3.core.MaybeObserver
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override // io.reactivex.rxjava3.core.MaybeObserver
    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
        // Storing upstream before notifying downstream lets downstream dispose from inside its own
        // onSubscribe.
        this.upstream = disposable;
        this.downstream.onSubscribe(this);
    }

    @Override // io.reactivex.rxjava3.core.MaybeObserver
    public final void onSuccess(Object obj) {
        this.downstream.onSuccess(obj);
    }
}
