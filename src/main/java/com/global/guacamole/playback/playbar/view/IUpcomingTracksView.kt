package com.global.guacamole.playback.playbar.view

import com.global.guacamole.playback.tracks.data.ITrackInfo

/** A view listing the tracks that play next. */
interface IUpcomingTracksView {
    fun setUpcomingTracks(tracks: List<ITrackInfo>)
    fun getUpcomingTracks(): List<ITrackInfo>
}
