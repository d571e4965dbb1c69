/*
 * After a Play services task completes, removes its key from the owner's tasks collection under
 * that collection's lock. It then cancels the paired scheduled future without interrupting it.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

/**
 * Cleanup that should happen if a task is no longer pending.
 */
public final class PendingTaskCleanup implements OnCompleteListener<Object> {
    public final PendingTaskRegistry owner;
    public final String key;
    public final ScheduledFuture future;

    public PendingTaskCleanup(PendingTaskRegistry owner, String key, ScheduledFuture future) {
        this.owner = owner;
        this.key = key;
        this.future = future;
    }

    @Override
    public void onComplete(Task<Object> task) {
        PendingTaskRegistry owner = this.owner;
        String key = this.key;
        Future future = this.future;

        // Locking on owner.tasks makes the removal exclusive with other code that holds the same
        // lock.
        synchronized (owner.tasks) {
            owner.tasks.remove(key);
        }

        // cancel the scheduled future
        future.cancel(/* mayInterruptIfRunning = */ false);
    }
}
