/*
 * An immutable snapshot of everything the playlist detail screen renders. Its defaults describe a
 * screen before any data arrives: an empty title and description, the play button shown, no
 * tracks, no error and no sign-in gate.
 */
package com.global.playlists.views.detail

import com.global.guacamole.mvi3.MviState
import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.types.NetworkException

data class PlaylistDetailState(
    val playlist: Playlist = Playlist(
        title = "",
        description = "",
    ),
    val showPlayButton: Boolean = true,
    val showTracklistDetails: Boolean = false,
    val showSignInGate: Boolean = false,
    val currentTrack: ITrackInfo? = null,
    val upcomingTracks: List<ITrackInfo> = emptyList(),
    val errorType: NetworkException.Kind? = null,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
) : MviState {
    companion object {
        /**
         * Being immutable, this one default instance can be reused as the starting state.
         */
        val EMPTY_STATE = PlaylistDetailState()
    }
}
