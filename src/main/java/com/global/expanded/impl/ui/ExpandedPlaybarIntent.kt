/*
 * Lists every user action the expanded playbar can raise as subtypes of one sealed class, so a
 * when over them can be exhaustive.
 */
package com.global.expanded.impl.ui

sealed class ExpandedPlaybarIntent {
    data class CastClickedIntent(val isEnabled: Boolean) : ExpandedPlaybarIntent()
    data class VideoSelectedIntent(val isSelected: Boolean) : ExpandedPlaybarIntent()
    data class FullScreenChangedIntent(val isFullScreen: Boolean) : ExpandedPlaybarIntent()
    data class ScreenVisibleChangedIntent(val isVisible: Boolean) : ExpandedPlaybarIntent()
    /**
     * Actions with no payload are data objects: one shared instance each, with equality and
     * toString given by the language.
     */
    data object PlayButtonClickIntent : ExpandedPlaybarIntent()
    data object CollapsePlaybarIntent : ExpandedPlaybarIntent()
    data object SkipTrackIntent : ExpandedPlaybarIntent()
    data object FastForwardIntent : ExpandedPlaybarIntent()
    data object RewindIntent : ExpandedPlaybarIntent()
    data object GoToStartIntent : ExpandedPlaybarIntent()
    data object ShareIntent : ExpandedPlaybarIntent()
    data object SleepTimerIntent : ExpandedPlaybarIntent()
    data object HDAudioToggleIntent : ExpandedPlaybarIntent()
    data object GoToLiveIntent : ExpandedPlaybarIntent()
    /**
     * No range check is made on this Float; the sender's value is kept as is.
     */
    data class UpdateSliderIntent(val value: Float) : ExpandedPlaybarIntent()
    data class PlaybackSpeedIntent(val speed: Float) : ExpandedPlaybarIntent()
}
