/*
 * Adapts three kinds of target into an Executor, chosen by the type byte. Type 0 wraps each task
 * in a WrappedRunnable before handing it to another executor, and type 1 posts the task to a
 * Handler. Any other type enqueues the task on a scheduler reached through the target.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorWrapper implements Executor {
    public final byte type;
    public final Object target;

    public ExecutorWrapper(byte type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override  // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch(this.type) {
            case 0: {
                ((Executor)this.target).execute(new WrappedRunnable(runnable, ((byte)1)));
                return;
            }
            case 1: {
                ((HandlerHolder)this.target).handler.post(runnable);
                return;
            }
            default: {
                WorkerScheduler scheduler = ((com.google.android.gms.measurement.internal.u)this.target).a.g;
                com.google.android.gms.measurement.internal.q.l(scheduler);
                scheduler.enqueue(runnable);
            }
        }
    }
}
