/*
 * Builds state transitions for the playlist detail screen. Each call captures its argument and
 * returns a function that copies a PlaylistDetailState, replacing only the matching fields and
 * keeping every other field as it was.
 */
package com.global.playlists.views.detail

import com.global.guacamole.playback.tracks.models.Tracklist

object PlaylistDetailReducers {
    /**
     * The play button is shown exactly when nothing is playing: isPlaying true gives
     * showPlayButton false.
     */
    fun updateIsPlaying(isPlaying: Boolean): (PlaylistDetailState) -> PlaylistDetailState =
        { state -> state.copy(showPlayButton = !isPlaying) }

    fun showSignInGateReducer(show: Boolean): (PlaylistDetailState) -> PlaylistDetailState =
        { state -> state.copy(showSignInGate = show) }

    fun updateTrackInfo(tracklist: Tracklist): (PlaylistDetailState) -> PlaylistDetailState =
        { state ->
            state.copy(
                currentTrack = tracklist.current,
                upcomingTracks = tracklist.upcomingTracks,
            )
        }

    fun updateMetaData(title: String, description: String): (PlaylistDetailState) -> PlaylistDetailState =
        { state ->
            state.copy(
                playlist = state.playlist.copy(
                    title = title,
                    description = description,
                ),
            )
        }
}
