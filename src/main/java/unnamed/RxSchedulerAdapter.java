/*
 * Exposes an RxJava 3 scheduler as an RxJava 2 Scheduler by forwarding each overridden call to the
 * wrapped delegate. Disposables the delegate returns are converted with DisposableBridge.toV2, and
 * workers are wrapped in WorkerAdapter, so RxJava 2 code can schedule onto the delegate.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public final class RxSchedulerAdapter extends Scheduler {
   public final io.reactivex.rxjava3.core.Scheduler delegate;

   @Override
   public final Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit unit) {
      // Delay and unit are passed unchanged, so all timing behaviour comes from the delegate.
      return DisposableBridge.toV2(this.delegate.scheduleDirect(runnable, delay, unit));
   }

   public RxSchedulerAdapter(io.reactivex.rxjava3.core.Scheduler delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Worker createWorker() {
      return new WorkerAdapter(this.delegate.createWorker());
   }

   @Override
   public final long now(TimeUnit unit) {
      return this.delegate.now(unit);
   }

   @Override
   public final Disposable scheduleDirect(Runnable runnable) {
      return DisposableBridge.toV2(this.delegate.scheduleDirect(runnable));
   }

   @Override
   public final Disposable schedulePeriodicallyDirect(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
      return DisposableBridge.toV2(this.delegate.schedulePeriodicallyDirect(runnable, initialDelay, period, unit));
   }

   @Override
   public final void shutdown() {
      this.delegate.shutdown();
   }

   @Override
   public final void start() {
      this.delegate.start();
   }
}
