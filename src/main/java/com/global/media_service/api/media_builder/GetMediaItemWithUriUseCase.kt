package com.global.media_service.api.media_builder

import androidx.media3.common.MediaItem
import com.global.core.player.AudioPlayerData

/**
 * Builds the playable media item, with its stream uri, for the given player data.
 */
interface GetMediaItemWithUriUseCase {
    operator fun invoke(audioPlayerData: AudioPlayerData): MediaItem
}
