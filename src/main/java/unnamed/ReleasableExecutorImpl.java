/*
 * Runs tasks on a wrapped executor service and, on release, hands that executor to the releaser,
 * which decides how it ends; execute only delegates.
 */
package unnamed;

import androidx.media3.exoplayer.util.ReleasableExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ReleasableExecutorImpl implements ReleasableExecutor {
  public final Executor executor;
  public final Consumer releaser;

  public ReleasableExecutorImpl(ExecutorService executor, Consumer releaser) {
    this.executor = executor;
    this.releaser = releaser;
  }

  @Override
  public void execute(Runnable runnable) {
    executor.execute(runnable);
  }

  @Override
  public void release() {
    releaser.accept(executor);
  }
}
