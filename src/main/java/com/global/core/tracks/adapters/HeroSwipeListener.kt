package com.global.core.tracks.adapters

import com.global.guacamole.playback.tracks.data.ITrackInfo

/** Told when the hero track is swiped away, with how far its row had moved. */
interface HeroSwipeListener {
    fun onHeroSwiped(trackInfo: ITrackInfo, translationX: Float)

    companion object {
        /** Ignores swipes. */
        val STUB: HeroSwipeListener = object : HeroSwipeListener {
            override fun onHeroSwiped(trackInfo: ITrackInfo, translationX: Float) {}
        }
    }
}
