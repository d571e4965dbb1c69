/*
 * Lets the presenter set the screen's brand label, playing track, upcoming tracks and voting, show
 * the compliance reminder and go back to live; screen actions return through MyRadioViewListener.
 */
package com.global.myradio.views

import com.global.guacamole.brand.BrandData
import com.global.guacamole.mvp.IListenableView
import com.global.guacamole.mvp.IView
import com.global.guacamole.playback.tracks.data.ITrackInfo

/** The My Radio screen as its presenter sees it. */
interface IMyRadioView : IView, IListenableView<MyRadioViewListener> {
    fun setLabelBrand(brandData: BrandData)
    fun setCurrentTrack(currentTrack: ITrackInfo)
    fun setUpcomingTracks(upcomingTracks: List<ITrackInfo>)
    fun getUpcomingTracks(): List<ITrackInfo>
    fun setVotingEnabled(enabled: Boolean)
    fun showMyRadioComplianceReminder()
    fun backToLive()
}
