/*
 * Adds read-only views over PlaybackItem's format and auth, and builds items from service records
 * that all share one universal id and the same HD settings.
 */
package com.global.guacamole.playback

import com.global.guacamole.data.services.PlaybackDTO

val PlaybackItem.drmContentId: String?
    get() = (auth as? PlaybackItem.Auth.License)?.contentId

val PlaybackItem.isHls: Boolean get() =
    format == PlaybackItem.Format.HLS ||
            format == PlaybackItem.Format.HLS_VIDEO

val PlaybackItem.isHlsVideo: Boolean get() = format == PlaybackItem.Format.HLS_VIDEO

fun List<PlaybackDTO>.toPlaybackItems(
    universalId: String,
    brandId: Int? = null,
    hdStreamQueryTemplate: String? = null
): List<PlaybackItem> = mapNotNull { dto ->
    val url = dto.url.takeIf { it.isNotEmpty() }
    val canUse = dto.canUse.takeIf { it.isNotEmpty() }
    if (url != null && canUse != null) {
        PlaybackItem(url, canUse, dto.flags, universalId, brandId, hdStreamQueryTemplate)
    } else null
}
