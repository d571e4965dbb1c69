@file:JvmName("VideoDetailViewModelKt")

package com.global.videos.ui.video_detail

import com.global.guacamole.mvi3.Lce
import com.global.videos.domain.Video

fun emptyReducer(): (Lce<VideoDetailState>) -> Lce<VideoDetailState> = { state ->
    state
}

/**
 * Every prior state, Error included, becomes Content, so a successful load also clears an earlier
 * error.
 */
fun pageLoadReducer(video: Video, seekPosition: Long): (Lce<VideoDetailState>) -> Lce<VideoDetailState> = { state ->
    when (state) {
        is Lce.Data -> Lce.Data(VideoDetailState.VideoDetailDataState.Content(video, seekPosition))
        is Lce.Error -> Lce.Data(VideoDetailState.VideoDetailDataState.Content(video, seekPosition))
        is Lce.Loading -> Lce.Data(VideoDetailState.VideoDetailDataState.Content(video, seekPosition))
    }
}

/**
 * Only Content gets the new position; Loading, Error and other data states pass through unchanged.
 */
fun seekPlayerReducer(position: Long): (Lce<VideoDetailState>) -> Lce<VideoDetailState> = { state ->
    state.dataOrNull()?.let { lce ->
        if (lce is VideoDetailState.VideoDetailDataState.Content) {
            Lce.Data(lce.copy(seekPosition = position))
        } else {
            state
        }
    } ?: run {
        state
    }
}

fun errorReducer(throwable: Throwable): (Lce<VideoDetailState>) -> Lce.Error = {
    Lce.Error(throwable)
}
