/*
 * FutureTask that also implements Guava's ListenableFuture. Listeners added through addListener go
 * into a ListenerList, and done, which FutureTask calls once the task completes or is cancelled,
 * runs them through execute.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableFutureTask extends FutureTask implements ListenableFuture {

  public ListenableFutureTask(MockingTask callable) {
    super(callable);
  }

  public final ListenerList listeners = new ListenerList();

  @Override
  public final void done() {
    listeners.execute();
  }

  @Override
  public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    long milis = unit.toNanos(timeout);
    // toNanos saturates instead of overflowing, and timeouts above this many nanoseconds are
    // clamped to it, e.g. Long.MAX_VALUE days.
    if (milis <= 2147483647999999999L)
      return super.get(timeout, unit);
    else
      return super.get(Math.min(milis, 2147483647999999999L), TimeUnit.NANOSECONDS);
  }

  @Override
  public final void addListener(Runnable listener, Executor executor) {
    listeners.add(listener, executor);
  }
}
