package com.global.guacamole.playback.playbar.view

import com.global.guacamole.playback.tracks.data.ITrackInfo

/** A view showing the track playing now. */
interface ICurrentPlayingTrackView {
    fun setCurrentTrack(trackInfo: ITrackInfo)
}
