/*
 * Effect setup lambda for an ExoPlayer. invoke adds a listener bound to the captured MutableState
 * and returns an object built from the same player and that listener. With kind 0 it uses the
 * is-playing listener and its dispose class, and any other kind uses the playback-state pair. Each
 * call creates and registers a fresh listener instance.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import com.global.videos.ui.player.exoplayer.ExoplayerVideoPlayer;
import com.global.videos.ui.player.exoplayer.ExoplayerVideoPlayer$rememberIsPlaying$1$1$listener$1;
import com.global.videos.ui.player.exoplayer.ExoplayerVideoPlayer$rememberIsPlaying$lambda$1$0$$inlined$onDispose$1;
import com.global.videos.ui.player.exoplayer.ExoplayerVideoPlayer$rememberPlaybackState$1$1$listener$1;
import com.global.videos.ui.player.exoplayer.ExoplayerVideoPlayer$rememberPlaybackState$lambda$1$0$$inlined$onDispose$1;

import kotlin.jvm.functions.Function1;

public final class PlayerDisposableLambda implements Function1 {
    public final byte kind;
    public final ExoPlayer player;
    public final MutableState isPlayingState;

    public PlayerDisposableLambda(ExoPlayer player, MutableState isPlayingState, byte kind) {
        this.kind = kind;
        this.player = player;
        this.isPlayingState = isPlayingState;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        MutableState mutableState = this.isPlayingState;
        ExoPlayer exoPlayer = this.player;
        DisposeEvent disposeEvent = (DisposeEvent) obj;
        switch (kind) {
            case 0:
                int defaultIndex = ExoplayerVideoPlayer.DEFAULT_INDEX;
                // getClass only forces a null check on the event, whose value is otherwise unused.
                disposeEvent.getClass();
                ExoplayerVideoPlayer$rememberIsPlaying$1$1$listener$1 isPlayingListener = new ExoplayerVideoPlayer$rememberIsPlaying$1$1$listener$1(mutableState);
                // The listener is added before the returned object is built, and that object
                // receives the same instance that was added.
                exoPlayer.addListener(isPlayingListener);
                return new ExoplayerVideoPlayer$rememberIsPlaying$lambda$1$0$$inlined$onDispose$1(exoPlayer, isPlayingListener);
            default:
                int playbackDefaultIndex = ExoplayerVideoPlayer.DEFAULT_INDEX;
                disposeEvent.getClass();
                ExoplayerVideoPlayer$rememberPlaybackState$1$1$listener$1 playbackStateListener = new ExoplayerVideoPlayer$rememberPlaybackState$1$1$listener$1(mutableState);
                // Same order as the other branch: add the listener first, then hand that instance
                // to the returned object.
                exoPlayer.addListener(playbackStateListener);
                return new ExoplayerVideoPlayer$rememberPlaybackState$lambda$1$0$$inlined$onDispose$1(exoPlayer, playbackStateListener);
        }
    }
}
