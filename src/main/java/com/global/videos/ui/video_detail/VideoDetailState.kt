/*
 * Holds the shown video, an optional share link and a playback seek position.
 */
package com.global.videos.ui.video_detail

import com.global.guacamole.data.bff.navigation.ShareLink
import com.global.videos.domain.Video

data class VideoDetailState(
    val video: Video,
    val shareLink: ShareLink?,
    val seekPosition: Long,
)
