/*
 * Extension members that read HLS and premium hints from a media item's local configuration,
 * request URI path and request-metadata extras.
 */
package com.global.media_service.api.util

import androidx.media3.common.MediaItem

fun MediaItem.isHls(): Boolean = localConfiguration?.mimeType == "application/x-mpegURL"
        || requestMetadata.mediaUri?.path?.endsWith(".m3u8", ignoreCase = true) == true

val MediaItem.isHlsVideo: Boolean
    get() = requestMetadata.extras?.getBoolean("is_hls_video", false) ?: false

/**
 * Null when the key is absent, so a missing flag stays distinct from false.
 */
val MediaItem.isPremium: Boolean?
    get() = requestMetadata.extras
        ?.takeIf { it.containsKey("is_premium_track") }
        ?.getBoolean("is_premium_track", false)
