/*
 * Gathers everything the playbar shows into one immutable MVI state, with an EMPTY value whose
 * text is blank, progress is zero and loading flag is set.
 */
package com.global.playbar.data.ui

import com.global.guacamole.mvi3.MviState
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.tracks.data.IImageUrl

/**
 * heroBackground is the only nullable property, so every other value must be given whenever a
 * state is built.
 */
data class PlaybarState(
    val iconUrl: IImageUrl,
    val artworkPlaceholderRes: Int,
    val heroBackground: Int?,
    val title: String,
    val artist: String,
    val subtitle: String,
    val isBackToLiveVisible: Boolean,
    val isSkipSongVisible: Boolean,
    val isSkipSongEnabled: Boolean,
    val isLoading: Boolean,
    val playbackButtonState: StreamStatus.State,
    val userProgressPosition: Float,
    val liveProgressPosition: Float,
) : MviState {
    companion object {
        /**
         * EMPTY sets the playback button to UNKNOWN and leaves the skip-song and back-to-live
         * flags false, so those controls start hidden.
         */
        val EMPTY =
            PlaybarState(
                iconUrl = IImageUrl.EMPTY,
                // drawable resource id of the artwork placeholder
                artworkPlaceholderRes = 2131232168,
                heroBackground = null,
                title = "",
                artist = "",
                subtitle = "",
                isBackToLiveVisible = false,
                isSkipSongVisible = false,
                isSkipSongEnabled = false,
                isLoading = true,
                playbackButtonState = StreamStatus.State.UNKNOWN,
                userProgressPosition = 0f,
                liveProgressPosition = 0f,
            )
    }
}
