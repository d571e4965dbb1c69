/*
 * Shows one video's detail screen from the view model's loading, content or error state, and
 * passes the model's full-screen side effect to the caller's navigation callback. In the content
 * state a player is built for the video URL, and its playback position goes back and forth with
 * the model. When the content leaves composition it sends the current position as a seek intent
 * and records whether playback was running. A seek effect then reapplies the model's seekPosition.
 * Clicking the video sends a full-screen intent that carries the current position.
 */
package com.global.videos.ui.video_detail

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.imageLoader
import coil.request.ImageRequest
import com.global.design_system.theme.DesignSystem
import com.global.guacamole.mvi3.Lce
import com.global.navigation.links.VideoLink
import com.global.player.R
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.appbar.TopAppBarTitle
import com.global.ui_components.utils.collectWithLifecycle
import com.global.ui_components.view.LoadingView
import com.global.videos.domain.Video
import com.global.videos.ui.player.VideoPlayer
import com.global.videos.ui.player.VideoPlayerParams
import com.global.videos.ui.player.rememberVideoPlayer

@Composable
fun VideoDetailScreen(
    model: VideoDetailViewModel,
    onOpenFullScreen: (VideoLink) -> Unit,
    onBack: () -> Unit,
) {
    val state by model.uiState.collectAsStateWithLifecycle()

    // Side effects are collected with lifecycle awareness. The when must name every subtype, and
    // OpenFullScreen is the only one handled.
    model.sideEffects.collectWithLifecycle { sideEffect ->
        when (sideEffect) {
            is VideoDetailSideEffect.OpenFullScreen -> onOpenFullScreen(sideEffect.videoLink)
        }
    }

    when (val value = state) {
        is Lce.Error -> {
            VideoDetailError(value.throwable, onBack = onBack)
        }

        is Lce.Content -> {
            VideoDetailContent(value, model::sendIntent, onBack)
        }

        Lce.Loading -> {
            LoadingView(Modifier.fillMaxSize(), Alignment.Center)
        }
    }
}

@Composable
private fun VideoDetailError(throwable: Throwable, onBack: () -> Unit) {
    DrawTopAppBar(
        title = TopAppBarTitle.Text(""),
        onBackClick = onBack,
    ) {
        // A null message becomes empty text, shown under a bar with a blank title and a working
        // back button.
        Text(text = throwable.message.orEmpty())
    }
}

@Composable
private fun VideoDetailContent(
    state: Lce.Content<VideoDetailState>,
    intent: (VideoDetailIntent) -> Unit,
    onBack: () -> Unit,
) {
    val video = state.data.video
    val videoPlayer =
        rememberVideoPlayer(
            video.url,
            VideoPlayerParams.VIDEO_PARAMS_STANDARD,
        )

    val isPlaying = videoPlayer.rememberIsPlaying()
    // This is saveable, so it survives recreation. It is written only on dispose: if the screen is
    // rotated while playing, true is stored, and the effect below calls play after recreation.
    var wasPlaying by rememberSaveable { mutableStateOf(false) }

    LaunchedEffect(video.url) {
        if (wasPlaying) {
            videoPlayer.play()
        }
    }

    // Keyed on both values, so a new seekPosition from the model, for example 12000 after a
    // SeekPlayerIntent, runs seekTo again. The same happens when the URL changes.
    LaunchedEffect(video.url, state.data.seekPosition) {
        videoPlayer.seekTo(state.data.seekPosition)
    }

    // The Unit key registers this once per entry into composition. On dispose the position is sent
    // before the playing flag is captured.
    DisposableEffect(Unit) {
        onDispose {
            intent(VideoDetailIntent.SeekPlayerIntent(videoPlayer.currentPosition()))
            wasPlaying = isPlaying.value
        }
    }

    DrawTopAppBar(
        title = TopAppBarTitle.Text(video.title),
        onBackClick = onBack,
        showShareButton = state.data.shareLink != null,
        link = state.data.shareLink,
    ) {
        // The same empty Modifier serves as both the controls modifier and the video area
        // modifier.
        VideoArea(Modifier, Modifier, video, videoPlayer, intent)
    }
}

@Composable
private fun VideoArea(
    controlsModifier: Modifier,
    videoAreaModifier: Modifier,
    video: Video,
    player: VideoPlayer,
    intent: (VideoDetailIntent) -> Unit,
) {
    val context = LocalContext.current
    // Without a video URL only the still image is shown
    if (video.url.isBlank()) {
        val imageRequest =
            ImageRequest.Builder(context)
                .data(data = video.image)
                .crossfade(true)
                .size(600)
                .build()
        val imageLoader = context.imageLoader
        AsyncImage(
            model = imageRequest,
            contentDescription = stringResource(R.string.accessibility_play_video),
            imageLoader = imageLoader,
            modifier =
            controlsModifier,
            error = painterResource(id = 2131232199),
            contentScale = ContentScale.Fit,
        )
    } else {
        // The click reads the playback position at that moment and puts it into the intent, so
        // full screen can start from it.
        player.VideoView(
            modifier = videoAreaModifier,
            onClick = { intent(VideoDetailIntent.FullscreenButtonClickIntent(player.currentPosition())) },
        )
    }
}

@Composable
private fun VideoDetailText(text: String, modifier: Modifier) {
    // Empty text emits nothing, so no blank Text node takes up layout space.
    if (text.isEmpty()) {
        return
    }

    Text(
        text = text,
        modifier = modifier,
        color = DesignSystem.color.textPrimary,
        style = DesignSystem.font.systemTextSRegular,
    )
}

@Composable
private fun PublishDateText(video: Video, modifier: Modifier) {
    Text(
        text = video.publishDate,
        modifier = modifier,
        color = DesignSystem.color.textTertiary,
        style = DesignSystem.font.systemTextXSRegular,
    )
}
