/*
 * Builds the video detail screen from its navigation key. It turns the key's link into player
 * arguments for a view model supplied by Koin, and passes results coming back from fullscreen
 * playback to that view model as intents. It also connects fullscreen and back navigation to
 * VideoDetailScreen.
 */
package com.global.videos.ui.video_detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation3.runtime.result.RegisterForResult
import com.global.guacamole.navigation.INavigator
import com.global.navigation.api.Router
import com.global.navigation.links.VideoLink
import com.global.videos.domain.OnDemandVideoArgs
import com.global.videos.domain.VideoPlayerArgs
import com.global.videos.ui.fullscreen.FullScreenVideoResult
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.LocalEventEmitter

@Composable
internal fun VideoDetailNavScreen(
    key: VideoDetailScreenKey,
    router: Router = koinInject(),
    navigator: INavigator = koinInject()
) {

    // Without a link there is nothing to play, so the composable emits no UI at all.
    val link = key.link ?: return

    // Keyed on the screen key, so the arguments are rebuilt only when a different key arrives; the
    // link's video href becomes the on-demand video id, and no live arguments are given.
    val viewModelParameters = remember(key) {
        VideoPlayerArgs(
            videoType = link.videoType,
            origin = link.origin,
            urlType = link.urlType,
            brandId = link.brandId,
            liveVideoArgs = null,
            onDemandVideoArgs = OnDemandVideoArgs(videoId = link.videoHref),
            universalLink = link.universalLink,
            referrerParameters = link.referrerParameters,
        )
    }

    val viewModel = koinViewModel<VideoDetailViewModel>(
        parameters = { parametersOf(viewModelParameters) }
    )
    val eventEmitter = LocalEventEmitter.current
    val fullscreenResultHandler = remember<suspend (FullScreenVideoResult) -> Unit>(viewModel, eventEmitter) {
        { result ->
            val newVideo = result.newVideo
            // A new video chosen in fullscreen replaces the current one and starts where
            // fullscreen playback stopped; otherwise the current player only seeks to that
            // position.
            if (newVideo != null) {
                viewModel.sendIntent(
                    VideoDetailIntent.ChangeVideoIntent(
                        videoPlayerArgs = newVideo.copy(startPosition = result.seekPosition)
                    )
                )
            } else {
                viewModel.sendIntent(
                    VideoDetailIntent.SeekPlayerIntent(
                        result.seekPosition
                    )
                )
            }
            // This key string must match the requestKey given to RegisterForResult; the channel
            // stored under it is removed and closed after each handled result.
            eventEmitter.channels.remove(FullScreenVideoResult::class.toString())?.close()
        }
    }

    RegisterForResult(
        requestKey = FullScreenVideoResult::class.toString(),
        eventEmitter = eventEmitter,
        onResult = fullscreenResultHandler
    )

    val navToFullscreen = remember(navigator) { { link: VideoLink -> navigator.navigate(link) } }
    val navBack = remember(router) { router::navigateBack }

    VideoDetailScreen(
        model = viewModel,
        onOpenFullScreen = navToFullscreen,
        onBack = navBack,
    )
}
