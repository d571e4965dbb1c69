/*
 * Holds a value that is either supplied at once or produced later by a callable run on a
 * background executor.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public final class DeferredValue2 {
    public CountDownLatch latch;
    public Object value;

    public DeferredValue2(Object obj) {
        this.value = obj;
    }

    public DeferredValue2(Callable<Object> callable) {
        callable.getClass();
        // The count-one latch is created before the task is queued, so it exists whenever that
        // task runs. The immediate-value constructor leaves it null.
        this.latch = new CountDownLatch(1);
        Executor executor = BackgroundExecutors.getExecutor();
        DataLoadCallable task = new DataLoadCallable(this, callable, (byte) 3);
        executor.execute(new FutureTask<>(task));
    }
}
