/*
 * Loads one media item at a start position in milliseconds.
 */
package com.global.media_service.api.player

import androidx.media3.common.MediaItem

interface MediaLoader {
    fun load(mediaItem: MediaItem, startPositionMs: Long)
}
