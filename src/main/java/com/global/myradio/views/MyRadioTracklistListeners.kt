package com.global.myradio.views

import com.global.core.tracks.adapters.HeroSwipeListener
import com.global.guacamole.data.myradio.types.MyRadioPresenterLinkDTO
import com.global.guacamole.playback.tracks.data.ITrackInfo

/** Told when the My Radio hero track is swiped away; which track and how far do not matter. */
fun interface OnHeroSwipeListener : HeroSwipeListener {
    fun onSwiped()

    override fun onHeroSwiped(trackInfo: ITrackInfo, translationX: Float) = onSwiped()
}

fun interface OnPresenterLinkTapListener {
    fun onPresenterLinkTapped(presenterLink: MyRadioPresenterLinkDTO)
}

/** Told the playlist id of the upcoming track the user removed. */
fun interface OnTrackRemovedListener {
    fun onTrackRemoved(trackId: Int)
}

fun interface OnBackToLiveClickListener {
    fun onBackToLiveClicked()
}

interface OnVoteListener {
    fun onVoteUpClicked()
    fun onVoteDownClicked()

    /** The vote-down animation has ended (or was cut short). */
    fun onVoteDownAnimationEnd()
}
