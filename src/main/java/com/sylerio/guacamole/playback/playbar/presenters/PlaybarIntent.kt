/*
 * Defines the closed set of playbar intents as MviIntent values: payload-free events are data
 * objects, and events carrying new state are data classes holding it.
 */
package com.sylerio.guacamole.playback.playbar.presenters

import com.global.guacamole.mvi3.MviIntent
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.tracks.data.IImageUrl

/**
 * Being sealed, an exhaustive when over these intents needs no else branch and stops compiling
 * when a new case goes unhandled.
 */
sealed class PlaybarIntent : MviIntent {
    data object Init : PlaybarIntent()

    data class OnInternetConnectionStateChanged(val isConnected: Boolean) : PlaybarIntent()

    /**
     * Delivers all three progress values together in one intent.
     */
    data class OnProgressUpdated(
        val duration: Int,
        val liveProgress: Int,
        val userProgress: Int,
    ) : PlaybarIntent()

    data object OnPlaybarClicked : PlaybarIntent()

    data class OnErrorHappens(val message: String) : PlaybarIntent()

    data class OnTitleUpdated(val title: String, val artist: String) : PlaybarIntent()

    data class OnSubtitleUpdated(val subtitle: String) : PlaybarIntent()

    data class OnArtistImageUpdated(val imageUrl: IImageUrl) : PlaybarIntent()

    data class OnLoadingStateChanged(val isLoading: Boolean) : PlaybarIntent()

    /**
     * Carries the same State type as OnPlaybackButtonStateChanged; only the class tells them
     * apart.
     */
    data class OnPlaybackClicked(val state: StreamStatus.State) : PlaybarIntent()

    data class OnPlaybackButtonStateChanged(val state: StreamStatus.State) : PlaybarIntent()

    data object OnBackToLiveClicked : PlaybarIntent()

    data object OnSkipClicked : PlaybarIntent()

    data class OnBackToLiveVisibilityChanged(val isVisible: Boolean) : PlaybarIntent()

    data class OnSkipVisibilityChanged(val isVisible: Boolean) : PlaybarIntent()

    data class OnSkipEnabledChanged(val isEnabled: Boolean) : PlaybarIntent()
}
