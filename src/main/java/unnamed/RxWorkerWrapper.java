/*
 * Adapts an RxJava 2 worker to the RxJava 3 Scheduler.Worker API. Each scheduling call forwards to
 * the wrapped worker and converts the returned RxJava 2 Disposable through DisposableAdapter.wrap.
 * dispose, isDisposed and now pass straight through, so this wrapper and the wrapped worker share
 * one disposed state.
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public final class RxWorkerWrapper extends Scheduler.Worker {
    public final io.reactivex.Scheduler.Worker worker;

    public RxWorkerWrapper(io.reactivex.Scheduler.Worker worker) {
        this.worker = worker;
    }

    @Override
    public final Disposable schedule(Runnable run) {
        return DisposableAdapter.wrap(worker.schedule(run));
    }

    @Override
    public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        return DisposableAdapter.wrap(worker.schedule(run, delay, unit));
    }

    @Override
    public final Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
        // initialDelay and period are both measured in unit and are forwarded unchanged.
        return DisposableAdapter.wrap(worker.schedulePeriodically(run, initialDelay, period, unit));
    }

    @Override
    public final void dispose() {
        worker.dispose();
    }

    @Override
    public final long now(TimeUnit unit) {
        // Time comes from the wrapped worker, so delays scheduled here and now() use the same
        // clock.
        return worker.now(unit);
    }

    @Override
    public final boolean isDisposed() {
        return worker.isDisposed();
    }
}
