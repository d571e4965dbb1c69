package com.global.playback.api

interface HeroTransitionModel {
    /**
     * Signals that the hero image transition should be prepared.
     */
    fun prepareTransition()
}
