/*
 * Runnable that performs a media session update for a player on behalf of a
 * MediaSessionLegacyStub. The work it does is chosen by a mode byte fixed at construction.
 */
package unnamed;

import androidx.media3.session.MediaSessionLegacyStub;

public final class MediaSessionRunnable implements Runnable {
   public final MediaSessionLegacyStub sessionStub;
   public final MediaPlayerState player;
   public final byte mode;

   public MediaSessionRunnable(MediaSessionLegacyStub sessionStub, MediaPlayerState player, byte mode) {
      this.mode = mode;
      this.sessionStub = sessionStub;
      this.player = player;
   }

   @Override
   public final void run() {
      byte mode = this.mode;
      MediaPlayerState player = this.player;
      MediaSessionLegacyStub stub = this.sessionStub;
      // Mode 0 makes only the first stub call. Every other mode value repeats that call and then
      // passes the current timeline, or EmptyTimeline.INSTANCE, to stub.k.t.
      switch (mode) {
         case 0:
            stub.o.d(stub.D(player));
            return;
         default:
            stub.o.d(stub.D(player));
            // command 17 gates access to the timeline
            stub.k.t(player.getAvailableCommands().a(17) ? player.getCurrentTimeline() : EmptyTimeline.INSTANCE);
            return;
      }
   }
}
