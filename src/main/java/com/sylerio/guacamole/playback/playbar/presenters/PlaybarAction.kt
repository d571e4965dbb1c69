/*
 * Defines the closed set of actions fed into the playbar's MVI flow, each carrying the new value
 * for one piece of playbar display or playback state.
 */
package com.sylerio.guacamole.playback.playbar.presenters

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.tracks.data.IImageUrl

/**
 * Because the class is sealed, a when over PlaybarAction can cover every subtype without an else
 * branch.
 */
sealed class PlaybarAction : MviAction {
    data object Init : PlaybarAction()
    /**
     * Carries three separate Int values, so the duration, live progress and user progress arrive
     * together in one action.
     */
    data class OnProgressUpdated(val duration: Int, val liveProgress: Int, val userProgress: Int) :
        PlaybarAction()

    data class OnBackToLiveVisibilityChanged(val isVisible: Boolean) : PlaybarAction()
    data class OnTitleUpdated(val title: String, val artist: String) : PlaybarAction()
    data class OnSubtitleUpdated(val subtitle: String) : PlaybarAction()
    data class OnArtistImageUpdated(val imageUrl: IImageUrl) : PlaybarAction()
    data class OnSkipVisibilityChanged(val isVisible: Boolean) : PlaybarAction()
    data class OnSkipEnabledChanged(val isEnabled: Boolean) : PlaybarAction()


    data class OnLoadingStateChanged(val isLoading: Boolean) : PlaybarAction()
    data class OnPlaybackButtonStateChanged(val state: StreamStatus.State) : PlaybarAction()
    data class OnInternetConnectionStateChanged(val isConnected: Boolean) : PlaybarAction()



    data class OnErrorHappens(val message: String) : PlaybarAction()
}
