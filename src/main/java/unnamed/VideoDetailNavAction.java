/*
 * A Function2 that draws VideoDetailNavScreen with the screen key, router, navigator and flags
 * captured at construction, then returns Unit. Only the first argument is used, as the Composer;
 * the second is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.guacamole.navigation.INavigator;
import com.global.navigation.api.Router;
import com.global.videos.ui.video_detail.VideoDetailNavScreenKt;
import com.global.videos.ui.video_detail.VideoDetailScreenKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoDetailNavAction implements Function2 {
    public final byte kind;
    public final VideoDetailScreenKey screenKey;
    public final Router router;
    public final INavigator navigator;
    public final int changedFlags;
    public final int defaultFlags;

    public VideoDetailNavAction(VideoDetailScreenKey videoDetailScreenKey, Router router, INavigator iNavigator, int changedFlags, int defaultFlags, byte kind) {
        this.kind = kind;
        this.screenKey = videoDetailScreenKey;
        this.router = router;
        this.navigator = iNavigator;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // changedFlags has its lowest bit set before ComposeUtils.markChanged, while defaultFlags
        // is passed through as given.
        VideoDetailNavScreenKt.VideoDetailNavScreen(this.screenKey, this.router, this.navigator, composer, ComposeUtils.markChanged(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
