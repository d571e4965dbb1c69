package com.global.media_service.impl.player

import com.global.guacamole.playback.streams.PlaybackMode
import com.global.media_service.api.player.PlaybackModeHolder

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Non-UI holder for the "show video" preference.
 *
 * resolveOnStreamChange() contract:
 *  - isNewStream=false -> mode does not change.
 *  - isNewStream=true:
 *      - user click on an HLS video stream -> opt in (userChoseVideo=true)
 *      - then mode = VIDEO iff video was chosen AND the new stream is HLS video, else AUDIO.
 */
internal class PlaybackModeHolderImpl : PlaybackModeHolder {

    private val modeState = MutableStateFlow(PlaybackMode.AUDIO)
    override val mode: StateFlow<PlaybackMode> = modeState.asStateFlow()

    // whether the user chose video; set by setUserSelection or a user click on HLS video
    private var userChoseVideo = false

    /**
     * Keeps the opt-in flag and the emitted mode consistent across threads.
     */
    @Synchronized
    override fun resolveOnStreamChange(
        isNewStream: Boolean,
        isHlsVideo: Boolean,
        isUserClick: Boolean
    ): PlaybackMode {
        if (!isNewStream) return modeState.value
        if (isUserClick && isHlsVideo) userChoseVideo = true
        // The opt-in persists, so after an audio stream the next HLS video returns VIDEO without a
        // new click.
        return (if (userChoseVideo && isHlsVideo) PlaybackMode.VIDEO else PlaybackMode.AUDIO)
            .also { modeState.value = it }
    }

    @Synchronized
    override fun setUserSelection(mode: PlaybackMode) {
        // Selecting AUDIO clears the opt-in.
        userChoseVideo = mode == PlaybackMode.VIDEO
        modeState.value = mode
    }
}
