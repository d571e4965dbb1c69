/*
 * Turns the player's video track on or off from two inputs: the stream type from the session's
 * stream status and whether the user is viewing. Each input lives in a field, and each change to
 * either one calls apply. apply rebuilds the player's track selection parameters on the main
 * dispatcher. The stream-status collection starts at construction, and no reference to its scope
 * is kept.
 */
package com.global.media_service.impl.player

import androidx.media3.common.C
import com.global.guacamole.playback.streams.StreamType
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.player.VideoTrackController
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow

class VideoTrackControllerImpl(
    private val mediaSessionConnection: MediaSessionConnectionMedia3,
    private val isAutomotive: Boolean,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
) : VideoTrackController {

    private var viewing = false

    private var streamType = StreamType.NONE

    init {
        // distinctUntilChanged skips status updates that keep the same stream type, so the
        // parameters are reapplied only on a real type change.
        CoroutineScope(mainDispatcher + SupervisorJob()).launch {
            mediaSessionConnection.onStreamStatusChanged()
                .asFlow()
                .map { it.streamIdentifier.streamType }
                .distinctUntilChanged()
                .collect { newStreamType ->
                    streamType = newStreamType
                    apply()
                }
        }
    }

    override suspend fun setViewing(isViewing: Boolean) {
        viewing = isViewing
        apply()
    }

    private suspend fun apply() = withContext(mainDispatcher) {
        // With no player, nothing happens, and the stored state waits for the next change rather
        // than for a player to appear.
        val player = mediaSessionConnection.player ?: return@withContext
        // buildUpon copies the current parameters, so only the video-disabled flag changes; for
        // example, PODCAST while not viewing sets disabled to true.
        player.trackSelectionParameters =
            player.trackSelectionParameters
                .buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, !shouldEnableVideoTrack())
                .build()
    }

    // Video streams always show video; other streams only while the user is viewing. Never on automotive.
    private fun shouldEnableVideoTrack() =
        if (isAutomotive) {
            false
        } else {
            when (streamType) {
                StreamType.LIVE_VIDEO,
                StreamType.ON_DEMAND_VIDEO -> true

                StreamType.CATCH_UP,
                StreamType.LIVE,
                StreamType.LIVE_RESTART,
                StreamType.MYRADIO,
                StreamType.PLAYLIST,
                StreamType.PODCAST -> viewing

                // NONE is the starting value before any status arrives, so video begins disabled.
                StreamType.NONE -> false
            }
        }

}
