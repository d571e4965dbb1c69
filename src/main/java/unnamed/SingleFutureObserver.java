/*
 * Bridges an RxJava Single into a future object of type b: success values go to its h method and
 * errors to its i method. The constructor passes this Runnable and RxWorker.g to the future's k
 * method, and run disposes the subscription once the future's field a holds a FutureCancellation.
 */
package unnamed;

import androidx.work.RxWorker;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class SingleFutureObserver implements SingleObserver, Runnable {
    public final androidx.work.impl.utils.futures.b future = new androidx.work.impl.utils.futures.b();
    public Disposable disposable;

    public SingleFutureObserver() {
        this.future.k(this, RxWorker.g);
    }

    @Override
    public final void onError(Throwable e) {
        this.future.i(e);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public final void onSuccess(Object object) {
        this.future.h(object);
    }

    @Override
    public final void run() {
        // Dispose the subscription once the future has been cancelled
        if (this.future.a instanceof FutureCancellation) {
            Disposable disposable = this.disposable;
            // Null when run happens before onSubscribe, in which case nothing is disposed.
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }
}
