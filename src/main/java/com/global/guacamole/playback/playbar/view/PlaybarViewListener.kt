package com.global.guacamole.playback.playbar.view

/** The clicks an IPlaybarView reports to its presenter. */
interface PlaybarViewListener {
    fun onPlaybarClicked()
    fun onPlayClicked()
    fun onPauseClicked()
    fun onStopClicked()
    fun onSkipClicked()
    fun onReturnToLiveClicked()
}
