package com.global.myradio.views

import com.global.guacamole.data.myradio.types.MyRadioPresenterLinkDTO

/** What the My Radio screen tells its presenter. backPressed tells a back press from a tap. */
interface MyRadioViewListener {
    fun onBackToLiveClicked(backPressed: Boolean?)
    fun onHeroTrackSwiped()
    fun onTrackRemoved(trackId: Int)
    fun onVoteUp()
    fun onVoteDown()
    fun onVoteDownAnimationEnd()
    fun onPresenterLinkTapped(linkDTO: MyRadioPresenterLinkDTO)
}
