/*
 * Bridges an RxJava Single to a future: onSuccess passes the value to future.h and onError passes
 * the throwable to future.i. The constructor hands this object and RxWorker.g to future.k, and
 * run() disposes the stored subscription when future.a is a FutureCancellation.
 */
package unnamed;

import androidx.work.impl.utils.futures.b;
import androidx.work.rxjava3.RxWorker;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SingleToFutureObserver implements SingleObserver, Runnable {
    /**
     * Set by onSubscribe; run() does nothing to it while it is still null.
     */
    public Disposable disposable;
    public final b future = new b();

    public SingleToFutureObserver() {
        this.future.k(this, RxWorker.g);
    }

    @Override
    public final void onError(Throwable th) {
        this.future.i(th);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.future.h(obj);
    }

    @Override
    public final void run() {
        // Dispose the subscription once the future has been cancelled.
        if (this.future.a instanceof FutureCancellation) {
            Disposable disposable = this.disposable;
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }
}
