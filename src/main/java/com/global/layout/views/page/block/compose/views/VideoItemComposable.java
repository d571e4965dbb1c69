/*
 * Renders the video slot of a redesigned single block. A silent video player is remembered for the
 * item's URL. When the URL fails the StringsKt.T check, the player is shown in a VideoView and a
 * remembered coroutine block receives the activity-active state, the view attachment state, the
 * player and the item. Otherwise, a drawable resource is drawn at full size in place of the video.
 */
package com.global.layout.views.page.block.compose.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.h;

import com.global.layout.views.page.block.compose.model.BlockContentParams;
import com.global.layout.views.page.block.compose.model.PrimaryContentItem;
import com.global.ui_components.compose.LifecycleKt;
import com.global.videos.ui.player.LocalVideoPlayerProviderKt;
import com.global.videos.ui.player.VideoPlayer;
import com.global.videos.ui.player.VideoPlayerParams;
import com.global.videos.ui.video_view.VideoViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import unnamed.ComposeRememberHelpers;
import unnamed.ComposerScope;
import unnamed.ImageComposables;
import unnamed.PainterResources;
import unnamed.SelectorHolder;
import unnamed.SizeModifiers;

public final class VideoItemComposable implements Function2 {
    public final PrimaryContentItem.VideoItemParams video;

    public VideoItemComposable(PrimaryContentItem.VideoItemParams videoItemParams) {
        this.video = videoItemParams;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        BlockContentParams blockContentParams = SingleBlockContentKt.redesignedVideoItem;
        // composes the content unless this call can be skipped
        if (composer.q(flags & 1, (flags & 3) != 2)) {
            ComposerScope composerScope = androidx.compose.runtime.a_2.a;
            PrimaryContentItem.VideoItemParams videoItemParams = this.video;
            // The player is remembered before the URL branch, so it is requested even when the
            // fallback image is shown.
            final VideoPlayer videoPlayer = LocalVideoPlayerProviderKt.rememberVideoPlayer(videoItemParams.getUrl(), VideoPlayerParams.companion.getVIDEO_PARAMS_SILENT(), composer, 0);
            // The view attachment state comes from the LocalViewAttachment composition local, so
            // an enclosing composable provides its value.
            final MutableState mutableState = (MutableState) composer.l(VIewAttachmentKt.getLocalViewAttachment());
            if (!StringsKt.T(videoItemParams.getUrl())) {
                composer.L(964032161);
                final State isActivityActive = LifecycleKt.rememberIsActivityActive(composer, 0);
                VideoViewKt.VideoView(null, null, videoPlayer, false, "TAG_REDESIGNED_SINGLE_BLOCK_VIDEO", composer, 24576, 11);
                Object value = mutableState.getValue();
                Object value2 = isActivityActive.getValue();
                // The non-short-circuit | makes every key check run on each pass, so all four are
                // evaluated even when an earlier one already reports a change.
                boolean changed = composer.K(isActivityActive) | composer.K(mutableState) | composer.y(videoPlayer) | composer.y(videoItemParams);
                Object remembered = composer.x();
                if (changed || remembered == SelectorHolder.selector) {
                    remembered = new SingleBlockContentKt$RedesignedVideoPlayerContent$2$1$1(isActivityActive, mutableState, videoPlayer, videoItemParams, null);
                    composer.r(remembered);
                }
                // The player and the two values read just above are passed as keys together with
                // the block.
                ComposeRememberHelpers.rememberCoroutineWithThreeKeys(videoPlayer, value, value2, (Function2) remembered, composer);
                composer.F();
            } else {
                composer.L(964896193);
                // As a fallback, a drawable resource fills the available space at fraction 1.0.
                ImageComposables.image(PainterResources.painterFor(2131232199, composer, 0), null, SizeModifiers.fillMax(h.a, 1.0f), null, null, 0.0f, null, composer, 440, 120);
                composer.F();
            }
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
