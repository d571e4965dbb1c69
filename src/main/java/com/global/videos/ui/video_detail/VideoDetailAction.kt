/*
 * Sealed set of MviAction values for the video detail screen: loading the page, swapping the
 * video, opening full screen and seeking, the last two carrying a player position.
 */
package com.global.videos.ui.video_detail

import com.global.guacamole.mvi3.MviAction
import com.global.videos.domain.VideoPlayerArgs

sealed class VideoDetailAction : MviAction {

    data object LoadPageAction : VideoDetailAction()

    data class ChangeVideoAction(val videoPlayerArgs: VideoPlayerArgs) : VideoDetailAction()

    data class OpenFullscreenAction(val position: Long) : VideoDetailAction()

    data class SeekPlayerAction(val position: Long) : VideoDetailAction()

}
