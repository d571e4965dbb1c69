/*
 * Coroutine dispatcher and Delay backed by an RxJava Scheduler. Dispatches, timeouts and delayed
 * resumes all go through scheduleDirect, with delays in milliseconds. Two instances are equal only
 * when they wrap the very same Scheduler object.
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

public final class RxScheduledDelay extends IoDispatcher implements Delay {
    public final Scheduler scheduler;
    public static final int DEFAULT_VALUE = 0;

    public RxScheduledDelay(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override // kotlinx.coroutines.Delay
    public final DisposableHandle invokeOnTimeout(long j, Runnable runnable, CoroutineContext coroutineContext) {
        Disposable disposableScheduleDirect = this.scheduler.scheduleDirect(runnable, j, TimeUnit.MILLISECONDS);
        // The Rx Disposable is wrapped so it can be returned as the coroutine DisposableHandle.
        return new DisposableHandleAdapter(disposableScheduleDirect);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof RxScheduledDelay) && ((RxScheduledDelay) obj).scheduler == this.scheduler;
    }

    public final int hashCode() {
        // The identity hash agrees with equals, which compares schedulers with ==.
        return System.identityHashCode(this.scheduler);
    }

    @Override // kotlinx.coroutines.Delay
    public final void scheduleResumeAfterDelay(long j, kotlinx.coroutines.b continuation) {
        // This task, built from the continuation and this dispatcher, is what runs after j
        // milliseconds.
        TaskDispatcher4 taskDispatcher4 = new TaskDispatcher4(continuation, this, (byte) 23);
        Scheduler scheduler = this.scheduler;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Disposable disposableScheduleDirect = scheduler.scheduleDirect(taskDispatcher4, j, timeUnit);
        // Dispose the scheduled task when the continuation is cancelled.
        continuation.w(new SwitchFunction((byte) 27, disposableScheduleDirect));
    }

    public final String toString() {
        return this.scheduler.toString();
    }

    @Override // unnamed.IoDispatcher
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        // Schedules the runnable with no delay and does not use the context.
        this.scheduler.scheduleDirect(runnable);
    }
}
