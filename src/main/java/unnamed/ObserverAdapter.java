/*
 * Adapts an RxJava 2 source to an RxJava 3 observer: onNext, onError and onComplete go straight
 * through. onSubscribe stores the RxJava 2 disposable and hands this adapter downstream, so
 * disposing from the RxJava 3 side cancels the RxJava 2 subscription. dispose and isDisposed need
 * onSubscribe to have run first, because upstream starts null.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ObserverAdapter implements Observer, Disposable {
    public final io.reactivex.rxjava3.core.Observer downstream;
    public io.reactivex.disposables.Disposable upstream;

    public ObserverAdapter(io.reactivex.rxjava3.core.Observer downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        this.upstream = disposable;
        this.downstream.onSubscribe(this);
    }
}
