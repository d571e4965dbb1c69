/*
 * Async command that does no work and returns the shared FutureConstants.DEFAULT future on every
 * run.
 */
package unnamed;

import androidx.media3.session.ConnectedControllersManager;

import com.google.common.util.concurrent.ListenableFuture;

public final class NoOpAsyncCommand implements
   ConnectedControllersManager.AsyncCommand {
  @Override
  public final ListenableFuture run() {
    return FutureConstants.DEFAULT;
  }
}
