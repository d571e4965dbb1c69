/*
 * Passes through the media session connection's current player, returning null whenever that
 * connection has none.
 */
package com.global.media_service.impl.player

import androidx.media3.common.Player
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.player.VideoPlayerProvider

internal class VideoPlayerProviderImpl(
    private val mediaSessionConnection: MediaSessionConnectionMedia3
) : VideoPlayerProvider {
    override fun getPlayer(): Player? {
        return mediaSessionConnection.player
    }
}
