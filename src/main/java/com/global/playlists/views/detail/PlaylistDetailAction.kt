package com.global.playlists.views.detail

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.playback.tracks.models.Tracklist
import com.global.guacamole.types.NetworkException

sealed class PlaylistDetailAction : MviAction {
    /** Loads the playlist's details, its tracks and whether it is playing. */
    object GetMetadataAction : PlaylistDetailAction()

    data class InfoWasReceivedAction(val title: String, val description: String) : PlaylistDetailAction()

    data class InfoFailedAction(val kind: NetworkException.Kind) : PlaylistDetailAction()

    data class TracklistReceivedAction(val tracklist: Tracklist) : PlaylistDetailAction()

    data class IsPlayingAction(val isPlaying: Boolean) : PlaylistDetailAction()

    /** Plays the playlist [playlistHref] names. */
    data class UpdatePlayAction(val playlistHref: String) : PlaylistDetailAction()

    /** The playlist's stream was handed to the player. */
    object PlayStartedAction : PlaylistDetailAction()

    data class ShowSignInGateAction(val show: Boolean) : PlaylistDetailAction()

    object BackAction : PlaylistDetailAction()
}
