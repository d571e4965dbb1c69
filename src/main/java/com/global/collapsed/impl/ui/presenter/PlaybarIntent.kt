/*
 * Declares the user and observation intents sent to the playbar presenter. Each has a same-named
 * PlaybarAction, and only OnPlaybackClicked carries the current stream state.
 */
package com.global.collapsed.impl.ui.presenter

import com.global.guacamole.mvi3.MviIntent
import com.global.guacamole.playback.streams.StreamStatus

/**
 * MVI Intent for the Playbar module
 */
internal sealed class PlaybarIntent : MviIntent {
    data object OnPlaybarClicked : PlaybarIntent()
    data object OnSkipClicked : PlaybarIntent()
    data object OnBackToLiveClicked : PlaybarIntent()
    data object ObserveState : PlaybarIntent()
    data class OnPlaybackClicked(val state: StreamStatus.State) : PlaybarIntent()
}
