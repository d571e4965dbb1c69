/*
 * Starts the given video on the multiplexer, taking only the start position from the player
 * arguments.
 */
package com.global.videos.ui.fullscreen

import com.global.videos.domain.FullScreenVideo
import com.global.videos.domain.VideoPlayerArgs

internal fun FullScreenVideoViewModel.playVideoOnMultiplexer(
    video: FullScreenVideo,
    args: VideoPlayerArgs,
) {
    playOnMultiplexer(video, args.startPosition)
}
