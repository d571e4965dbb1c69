/*
 * Sealed set of MviIntent values the video detail view model accepts; this fragment sends
 * ChangeVideoIntent and SeekPlayerIntent from the full-screen player's result.
 */
package com.global.videos.ui.video_detail

import com.global.guacamole.mvi3.MviIntent
import com.global.videos.domain.VideoPlayerArgs

sealed class VideoDetailIntent : MviIntent {

    data object LoadPageIntent : VideoDetailIntent()

    data class FullscreenButtonClickIntent(val position: Long) : VideoDetailIntent()

    data class ChangeVideoIntent(val videoPlayerArgs: VideoPlayerArgs) : VideoDetailIntent()

    data class SeekPlayerIntent(val position: Long) : VideoDetailIntent()

}
