/*
 * Composable lambda that runs one of two lifecycle effects for a video player, chosen by a type
 * byte: 0 runs AutoPlayWhenLifecycleActive and any other value runs PauseWhenLifecycleStopped. The
 * first argument is used as the Composer, the second is ignored, and Unit is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.videos.ui.player.VideoPlayer;
import com.global.videos.ui.player.VideoPlayerLifecycleEventsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoPlayerLifecycleContent implements Function2 {
    public final byte type;
    public final VideoPlayer player;
    public final int flags;

    public VideoPlayerLifecycleContent(VideoPlayer videoPlayer, int i, byte b) {
        this.type = b;
        this.player = videoPlayer;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // flags | 1 sets the lowest bit before ComposeFlags.updateChangedFlags computes
                // the value passed on; for example, 4 becomes 5.
                VideoPlayerLifecycleEventsKt.AutoPlayWhenLifecycleActive(this.player, (Composer) obj, ComposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.a;
            default:
                VideoPlayerLifecycleEventsKt.PauseWhenLifecycleStopped(this.player, (Composer) obj, ComposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.a;
        }
    }
}
