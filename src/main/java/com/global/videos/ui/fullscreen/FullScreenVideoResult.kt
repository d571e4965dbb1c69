/*
 * Carries a seek position and an optional replacement video, null when there is none.
 */
package com.global.videos.ui.fullscreen

import com.global.videos.domain.VideoPlayerArgs

data class FullScreenVideoResult(val seekPosition: Long, val newVideo: VideoPlayerArgs?)
