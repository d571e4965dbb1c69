/*
 * Holds the reducers that the video detail processors emit; each one is a function from the
 * previous Lce state to the next.
 */
@file:JvmName("VideoDetailViewModelKt")

package com.global.videos.ui.video_detail

import com.global.guacamole.mvi3.Lce
import com.global.videos.domain.Video

fun emptyReducer(): (Lce<VideoDetailState>) -> Lce<VideoDetailState> = { state ->
    state
}

/**
 * Every branch builds the same Content from the video, its share link and the given seek position,
 * so whatever the earlier state held is dropped.
 */
fun pageLoadReducer(video: Video, seekPosition: Long): (Lce<VideoDetailState>) -> Lce<VideoDetailState> = { state ->
    when (state) {
        is Lce.Content -> Lce.Content(VideoDetailState(video, video.shareLink, seekPosition))
        is Lce.Error -> Lce.Content(VideoDetailState(video, video.shareLink, seekPosition))
        is Lce.Loading -> Lce.Content(VideoDetailState(video, video.shareLink, seekPosition))
    }
}

/**
 * Only Content gets the new position; Loading and Error pass through unchanged.
 */
fun seekPlayerReducer(position: Long): (Lce<VideoDetailState>) -> Lce<VideoDetailState> = { state ->
    state.map { it.copy(seekPosition = position) }
}

/**
 * Ignores the earlier state, including any loaded content, and replaces it with Error.
 */
fun errorReducer(throwable: Throwable): (Lce<VideoDetailState>) -> Lce.Error = {
    Lce.Error(throwable)
}
