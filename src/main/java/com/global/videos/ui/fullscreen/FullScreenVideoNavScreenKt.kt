/*
 * Shows a full-screen video player built from a navigation key's link, and drives a view model
 * through intents while reacting to its state and side effects. The link is turned into player
 * args once per key. The view model's state can swap in newer args, and each change of args sends
 * a PlayVideo intent. Back press, the player's close action and the error screen's close icon all
 * send a Close intent. The view model answers with a Close side effect, on which the screen posts
 * the seek position and any changed video to the result bus, then navigates back.
 */
package com.global.videos.ui.fullscreen

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.global.navigation.api.Router
import com.global.navigation.links.VideoType
import com.global.player.R
import com.global.videos.domain.LiveVideoArgs
import com.global.videos.domain.OnDemandVideoArgs
import com.global.videos.domain.OverlayUserInteraction
import com.global.videos.domain.VideoPlayerArgs
import com.global.videos.ui.OverlayContent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.rememberResultBus
import kotlin.math.max

@Composable
fun FullScreenVideoNavScreen(
    key: FullScreenVideoScreenKey,
    router: Router = koinInject(),
) {
    // With no link the composable emits nothing, and none of the effects below are started.
    val videoLink = key.link ?: return

    // Keyed on the key, so the args are rebuilt only for a different key. They also serve as the
    // reference for whether a video is the initial one and whether the video changed by close
    // time.
    val videoPlayerArgs = remember(key) {
        // The two nullable args are exclusive. A LIVE link fills only the live args, an ON_DEMAND
        // link fills only the on-demand args, and any other type leaves both null.
        VideoPlayerArgs(
            videoLink.videoType,
            videoLink.origin,
            videoLink.urlType,
            videoLink.brandId,
            videoLink.startPosition,
            if (videoLink.videoType == VideoType.LIVE) {
                LiveVideoArgs(videoLink.videoHref, videoLink.title, videoLink.brandId)
            } else {
                null
            },
            if (videoLink.videoType == VideoType.ON_DEMAND) OnDemandVideoArgs(videoLink.videoHref) else null,
            videoLink.universalLink,
            videoLink.referrerParameters,
        )
    }

    // The key-derived args reach the view model as a Koin parameter when it is created.
    val viewModel = koinViewModel<FullScreenVideoViewModel> { parametersOf(videoPlayerArgs) }
    val state by viewModel.container.stateFlow.collectAsStateWithLifecycle()
    // Until the view model reports its own current args, the key-derived ones are used.
    val args = state.currentArgs ?: videoPlayerArgs

    val activity = LocalContext.current as? Activity
    // With Unit as the key, the dispose block runs once, when the screen leaves composition, and
    // not on recomposition.
    DisposableEffect(Unit) {
        onDispose {
            // Back to portrait when leaving the full screen player
            activity?.requestedOrientation = 1
        }
    }

    // Relaunches on every change of args, for example after an overlay pick. isInitialVideo is
    // true only while the args still equal the key-derived ones.
    LaunchedEffect(args) {
        viewModel.handleIntent(
            FullScreenVideoViewModel.Intent.PlayVideo(
                args = args,
                isInitialVideo = args == videoPlayerArgs,
            ),
        )
    }

    val onClose: () -> Unit = { viewModel.handleIntent(FullScreenVideoViewModel.Intent.Close) }
    // System back goes through the same Close intent, so leaving always passes through the view
    // model's side effect rather than popping directly.
    BackHandler(onBack = onClose)

    // Deliver the close result through the result bus, then navigate back
    val resultBus = rememberResultBus()
    // Keyed on the view model, so a single collector runs for as long as this screen keeps the
    // same instance.
    LaunchedEffect(viewModel) {
        viewModel.container.sideEffectFlow
            .collect { sideEffect ->
                when (sideEffect) {
                    // State is read at the moment the side effect arrives. newVideo stays null
                    // when the current args equal the key's args, so a viewer who picked nothing
                    // returns only a seek position.
                    FullScreenVideoViewModel.SideEffect.Close -> {
                        // Send seek position and changed video args back before navigating back
                        val result = FullScreenVideoResult(
                            seekPosition = viewModel.container.stateFlow.value.seekPosition,
                            newVideo = (viewModel.container.stateFlow.value.currentArgs ?: videoPlayerArgs)
                                .takeIf { it != videoPlayerArgs },
                        )
                        // The channel key is the string form of the result class, so a receiver
                        // must look it up with that same string.
                        val resultKey = FullScreenVideoResult::class.toString()
                        val channels = resultBus.channels
                        // The channel is created on first use with a buffer. trySend does not
                        // suspend: if that buffer were full, the send would fail and this result
                        // would not be queued.
                        if (!channels.containsKey(resultKey)) {
                            channels[resultKey] = Channel(Channel.BUFFERED, BufferOverflow.SUSPEND)
                        }
                        channels[resultKey]?.trySend(result)

                        // Navigation follows the send, so the result is already queued when the
                        // previous screen resumes.
                        router.navigateBack()
                    }
                }
            }
    }

    // Error state
    if (state.errorMessage != null) {
        // The error screen replaces the player, and the return below means the overlay effect,
        // inset reads and player view are not set up while an error shows.
        VideoUnavailableContent(
            onClose = onClose,
        )
        return
    }

    val itvOverlay = state.overlayData
    // Keyed on the flag, so the prepare intent is sent each time the flag turns true, not on every
    // recomposition.
    LaunchedEffect(state.shouldPrepareAutoplayOverlay) {
        if (state.shouldPrepareAutoplayOverlay) {
            viewModel.handleIntent(FullScreenVideoViewModel.Intent.PrepareAutoplayOverlay)
        }
    }
    // An overlay is drawn only when data exists and its shouldShow flag is set.
    val overlay = itvOverlay?.takeIf { it.shouldShow }
    val hasOverlay = overlay != null
    val videoType = args.videoType

    // Keep the player clear of system bars and display cutouts
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val systemBarsInsets = WindowInsets.systemBars
    val cutoutInsets = WindowInsets.displayCutout
    // Each side takes the larger of the system-bar and cutout insets, in pixels. For example, a 24
    // px bar and an 80 px cutout on the left give a left padding of 80.
    val insetLeft = max(
        systemBarsInsets.getLeft(density, layoutDirection),
        cutoutInsets.getLeft(density, layoutDirection),
    )
    val insetTop = max(systemBarsInsets.getTop(density), cutoutInsets.getTop(density))
    val insetRight = max(
        systemBarsInsets.getRight(density, layoutDirection),
        cutoutInsets.getRight(density, layoutDirection),
    )
    val insetBottom = max(systemBarsInsets.getBottom(density), cutoutInsets.getBottom(density))
    val videoPlayerReady = state.isVideoPlayerReady

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Black, RectangleShape),
    ) {
        // factory runs once per view. update re-applies readiness, the overlay flag and the insets
        // on each recomposition. onRelease detaches the view from the view model's ExoPlayer
        // manager, and the empty onReset leaves a reused view as it is.
        AndroidView(
            factory = { context -> VideoPlayerView(context, videoType, onClose) },
            modifier = Modifier.fillMaxWidth(),
            onReset = { },
            onRelease = { view -> viewModel.exoPlayerManager.detachExoPlayerView(view) },
            update = { view ->
                view.bind(viewModel, videoPlayerReady, hasOverlay)
                view.setPadding(insetLeft, insetTop, insetRight, insetBottom)
            },
        )

        // Loading spinner
        if (state.isLoading) {
            // Declared after the player, so the spinner is drawn on top of it.
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
            )
        }

        // Overlay on top of the player
        overlay?.let {
            OverlayContent(
                data = it,
                onAction = { interaction ->
                    when (interaction) {
                        // A picked video plays as an on-demand video from its start.
                        is OverlayUserInteraction.VideoSelected -> viewModel.handleIntent(
                            FullScreenVideoViewModel.Intent.PlayVideo(
                                args.copy(
                                    videoType = VideoType.ON_DEMAND,
                                    startPosition = 0L,
                                    liveVideoArgs = null,
                                    onDemandVideoArgs = OnDemandVideoArgs(interaction.video.href),
                                ),
                                false,
                            ),
                        )
                        OverlayUserInteraction.Dismiss -> viewModel.handleIntent(FullScreenVideoViewModel.Intent.DismissOverlay)
                        // Scrolling and the play-next switch only concern the overlay itself.
                        OverlayUserInteraction.Scrolled, is OverlayUserInteraction.PlayNextSwitchChanged -> Unit
                    }
                },
            )
        }
    }
}

/**
 * Error layout with a centred message and a close icon kept clear of the system bars; tapping the
 * icon calls the same onClose as the player.
 */
@Composable
private fun VideoUnavailableContent(onClose: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Black, RectangleShape),
    ) {
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = stringResource(R.string.accessibility_live_video_close),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .systemBarsPadding()
                .padding(ContentPadding)
                .clickable { onClose() },
        )
        Text(
            text = stringResource(R.string.video_unavailable),
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = ErrorTextSize,
        )
    }
}

/**
 * Used only for the spacing around the error screen's close icon.
 */
private val ContentPadding = 20.dp
private val ErrorTextSize = 18.sp
