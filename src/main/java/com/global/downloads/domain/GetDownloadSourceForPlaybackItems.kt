/*
 * Picks a download source from a list of playback items on a background dispatcher. Non-HLS items
 * whose canUse expression evaluates true are tried in order. A licensed item gets its DRM token
 * turned into a bearer Authorization header, and any other item uses its bare URL.
 */
package com.global.downloads.domain

import com.global.downloads.data.DownloadSource
import com.global.downloads.mydownloads.logger
import com.global.drm.api.domain.GetDrmTokenUseCase
import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.guacamole.playback.PlaybackItem
import com.global.guacamole.playback.isHls
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetDownloadSourceForPlaybackItems(
    private val drmTokenUseCase: GetDrmTokenUseCase,
    private val expressionEvaluator: ExpressionEvaluator
) {
    suspend operator fun invoke(
        playbackItems: List<PlaybackItem>,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ): DownloadSource? = withContext(dispatcher) {
        // An empty list, or one where every item is HLS or fails its canUse check, yields null.
        return@withContext playbackItems
            .filter { !it.isHls }
            .filter { expressionEvaluator.evaluate(it.canUse) }
            // Stops at the first item that yields a source, so later DRM tokens are not requested
            .firstNotNullOfOrNull { playbackItem ->
                when (val auth = playbackItem.auth) {
                    is PlaybackItem.Auth.License -> {
                        // A null token skips this licensed item and moves on to the next candidate
                        // rather than falling back to an unauthenticated source.
                        drmTokenUseCase(auth.contentId, playbackItem.url)
                            ?.run {
                                val authHeader = mapOf("Authorization" to "Bearer $this")
                                DownloadSource(playbackItem.url, authHeader).apply {
                                    logger.d("GetDownloadSourceForPlaybackItems - created downloadSource for ${playbackItem.url}")
                                }
                            }
                    }
                    else -> DownloadSource(playbackItem.url)
                }
            }
            .also {
                logger.d("GetDownloadSourceForPlaybackItems - returning source found: ${it != null}")
            }
    }
}
