/*
 * Lists the actions the playbar presenter handles, mirroring PlaybarIntent one for one. Only
 * OnPlaybackClicked carries data: the stream state at the moment of the click.
 */
package com.global.collapsed.impl.ui.presenter

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.playback.streams.StreamStatus

internal sealed class PlaybarAction : MviAction {
    data object ObserveState : PlaybarAction()
    data object OnPlaybarClicked : PlaybarAction()
    data object OnSkipClicked : PlaybarAction()

    data object OnBackToLiveClicked : PlaybarAction()
    data class OnPlaybackClicked(val state: StreamStatus.State) : PlaybarAction()
}
