/*
 * Declares the one-off effect of opening full-screen playback for a given video link.
 */
package com.global.videos.ui.video_detail

import com.global.guacamole.mvi3.MviSideEffects
import com.global.navigation.links.VideoLink

sealed class VideoDetailSideEffect : MviSideEffects {
    data class OpenFullScreen(val videoLink: VideoLink) : VideoDetailSideEffect()
}
