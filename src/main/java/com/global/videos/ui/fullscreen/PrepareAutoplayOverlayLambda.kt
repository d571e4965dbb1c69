/*
 * Watches the autoplay overlay feature payload and, for each payload, works out when to show a
 * list of related videos near the end of the current one. Then it either shows the overlay at once
 * or schedules it on the player. Because collectLatest is used, a new payload cancels any work
 * still running for the previous one. Player values are read on the main thread.
 */
package com.global.videos.ui.fullscreen

import androidx.media3.exoplayer.ExoPlayer
import com.global.feature_toggle.api.Feature
import com.global.videos.domain.AutoplayOverlayPayload
import com.global.videos.domain.OverlayData
import com.global.videos.domain.hrefToId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.withContext

internal class PrepareAutoplayOverlayLambda(
    private val model: FullScreenVideoViewModel,
) {
    suspend operator fun invoke() {
        model.featureFlagProvider
            .observePayload(
                Feature.VIDEO_AUTOPLAY_OVERLAY,
                AutoplayOverlayPayload(),
                AutoplayOverlayPayload::class.java,
            )
            .asFlow()
            .collectLatest { payload ->

                val autoplayDelay = payload.displayTimeOffset ?: return@collectLatest
                // Only an ExoPlayer offers createMessage, so any other player type skips the
                // overlay.
                val exoPlayer = model.exoPlayerManager.getPlayer() as? ExoPlayer ?: return@collectLatest
                val videoDuration = withContext(Dispatchers.Main) {
                    exoPlayer.duration
                }
                val triggerPointMs = model.calculateTriggerPoint(
                    payload.minimumThreshold,
                    autoplayDelay,
                    videoDuration,
                )

                val videos = model.getRelatedVideos()

                if (videos.isEmpty()) return@collectLatest

                // The related video whose id matches the active video's id sets the index, and a
                // miss (-1) becomes null.
                val initialActiveVideoIndex = videos.indexOfFirst { video ->
                    video.id == model.exoPlayerManager.playState.activeVideoId?.hrefToId()
                }.takeIf { it != -1 }

                // When the playing video is the last related one, nothing follows it, so no
                // overlay is shown.
                if (initialActiveVideoIndex == videos.lastIndex) return@collectLatest

                // With a match, the current item is put in front. For example, videos [A, B, C]
                // with B active give view items [B, A, B, C] and index 1.
                val viewItems =
                    if (initialActiveVideoIndex == null) {
                        videos
                    } else {
                        val currentVideoItem = videos[initialActiveVideoIndex]
                        listOf(currentVideoItem).plus(videos)
                    }

                val overlayData = OverlayData(
                    true,
                    videos,
                    viewItems,
                    initialActiveVideoIndex ?: 0,
                    payload.countdown,
                )

                withContext(Dispatchers.Main) {
                    // Show right away if the trigger point has passed, otherwise schedule it on the player
                    if (exoPlayer.currentPosition >= videoDuration - triggerPointMs) {
                        model.showOverlay(overlayData)
                    } else {
                        // The message runs showOverlay once playback reaches that position.
                        exoPlayer
                            .createMessage { _, _ ->
                                model.showOverlay(overlayData)
                            }
                            .setPosition(videoDuration - triggerPointMs)
                            .send()
                    }
                }
            }
    }
}
