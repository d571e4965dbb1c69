/*
 * One object serves two callback shapes, with kind choosing the call. As a ListenerSet event it
 * calls a Player.Listener method with the stored boolean. As a Consumer it sets a field on a
 * MediaPlayerState from that same boolean.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.MediaSessionStub;

public final class PlayerCommand implements ListenerSet.Event, Consumer {
    public final byte kind;
    public final boolean value;

    public PlayerCommand(byte kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        byte kind = this.kind;
        boolean value = this.value;
        Player.Listener listener = (Player.Listener) obj;
        // Kinds 0 and 2 both report a shuffle-mode change and 1 reports skip-silence; every other
        // kind, including 3 and 4, reports an is-playing change.
        switch (kind) {
            case 0:
                int i = androidx.media3.exoplayer.h.s0;
                listener.onShuffleModeEnabledChanged(value);
                return;
            case 1:
                listener.onSkipSilenceEnabledChanged(value);
                return;
            case 2:
                listener.onShuffleModeEnabledChanged(value);
                return;
            default:
                listener.onIsPlayingChanged(value);
                return;
        }
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        byte kind = this.kind;
        boolean value = this.value;
        MediaPlayerState mediaPlayerState = (MediaPlayerState) obj;
        // Kind 3 sets play-when-ready and 4 sets device mute; any other kind, including 0 to 2,
        // sets shuffle mode.
        switch (kind) {
            case 3:
                int i = MediaSessionStub.u;
                mediaPlayerState.setPlayWhenReady(value);
                return;
            case 4:
                int i2 = MediaSessionStub.u;
                mediaPlayerState.setDeviceMuted(value);
                return;
            default:
                int i3 = MediaSessionStub.u;
                mediaPlayerState.setShuffleModeEnabled(value);
                return;
        }
    }
}
