/*
 * Executor that forwards every command to the wrapped library session's E. The switch has only a
 * default branch, so kind never changes what happens.
 */
package unnamed;

import androidx.media3.session.MediaLibrarySessionImpl;

import java.util.concurrent.Executor;

public final class SessionExecutor implements Executor {
   public final byte kind;
   public final MediaLibrarySessionImpl session;

   public SessionExecutor(MediaLibrarySessionImpl session, byte kind) {
      this.kind = kind;
      this.session = session;
   }

   @Override
   public final void execute(Runnable command) {
      switch (this.kind) {
         default:
            this.session.E(command);
      }
   }
}
