/*
 * Runs the playback-click use case with the clicked state and the current stream status, turns its
 * result into an Observable, and maps results and errors through functions built from the
 * reducers.
 */
package com.global.collapsed.impl.ui.presenter

import com.global.collapsed.impl.domain.HandlePlaybackClickUseCase
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.playback.streams.StreamStatus
import com.global.playbar.data.ui.CollapsedPlaybarState

import kotlin.jvm.internal.Ref

import unnamed.SwitchingFunction

internal class PlaybackClickHandler(
    private val handlePlaybackClickUseCase: HandlePlaybackClickUseCase,
    private val statusRef: Ref.ObjectRef<StreamStatus?>,
    private val core: MviCore,
    private val reducers: CollapsedPlaybarReducers,
) : (PlaybarAction.OnPlaybackClicked, CollapsedPlaybarState) -> Any {
    override fun invoke(
        action: PlaybarAction.OnPlaybackClicked,
        currentState: CollapsedPlaybarState,
    ): Any {
        // State and identifier are read from the shared holder at call time and are both null when
        // it holds no status; core reaches the use case wrapped in a SwitchingFunction.
        return handlePlaybackClickUseCase(
            action.state,
            statusRef.element?.state,
            statusRef.element?.streamIdentifier,
            SwitchingFunction(13.toByte(), core)
        )
            .toObservable()
            .map(CollapsedPlaybarViewModel_1_3_2(reducers))
            .onErrorResumeNext(CollapsedPlaybarViewModel_1_3_3(reducers))
    }
}
