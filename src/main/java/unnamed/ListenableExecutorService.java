/*
 * A base executor service whose submitted tasks come back as ListenableFuture. Both newTaskFor
 * overloads build the same task wrapper from a Callable, turning a Runnable plus a result into a
 * Callable with Executors.callable. Every submit overload, along with the three interface methods
 * that mirror them, delegates to AbstractExecutorService.submit and casts its result. close shuts
 * the service down and blocks until it has terminated.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzwo;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public abstract class ListenableExecutorService extends AbstractExecutorService implements zzwo, AutoCloseable {
    @Override
    public final Future submit(Runnable runnable, Object obj) {
        // AbstractExecutorService.submit wraps the task through newTaskFor and returns that same
        // object, and the cast to ListenableFuture relies on this.
        return (ListenableFuture) super.submit(runnable, obj);
    }

    @Override
    public final Future submit(Callable callable) {
        return (ListenableFuture) super.submit(callable);
    }

    @Override
    public final RunnableFuture newTaskFor(Callable callable) {
        return new com.google.android.gms.internal.cast.j2(callable);
    }

    // Waits for termination; the first interrupt forces shutdownNow and the interrupt flag is restored at the end.
    @Override
    public void close() {
        // When this is the common ForkJoinPool, close returns at once without shutting anything
        // down.
        if ((Object) this != ForkJoinPool.commonPool()) {
            boolean terminated = isTerminated();
            if (!terminated) {
                shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        // Waits in one-day slices and loops until termination is reported, so an
                        // interrupt never ends the wait early.
                        terminated = awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public final ListenableFuture f2_2(Runnable runnable, Object obj) {
        return (ListenableFuture) super.submit(runnable, obj);
    }

    @Override
    public final ListenableFuture g1_3(Callable callable) {
        return (ListenableFuture) super.submit(callable);
    }

    @Override
    public final ListenableFuture l1_2(Runnable runnable) {
        return (ListenableFuture) super.submit(runnable);
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object obj) {
        return new com.google.android.gms.internal.cast.j2(Executors.callable(runnable, obj));
    }

    @Override
    public final Future submit(Runnable runnable) {
        return (ListenableFuture) super.submit(runnable);
    }
}
