/*
 * Runs the back-to-live use case for the stream identifier held in the shared status holder,
 * mapping its results and errors through functions built from the reducers.
 */
package com.global.collapsed.impl.ui.presenter

import com.global.collapsed.impl.domain.HandleBackToLiveClickUseCase
import com.global.guacamole.playback.streams.StreamStatus
import com.global.playbar.data.ui.CollapsedPlaybarState

import kotlin.jvm.internal.Ref

class BackToLiveClickHandler(
    private val handleBackToLiveClickUseCase: HandleBackToLiveClickUseCase,
    private val statusRef: Ref.ObjectRef<StreamStatus?>,
    private val reducers: CollapsedPlaybarReducers,
) : (PlaybarAction.OnBackToLiveClicked, CollapsedPlaybarState) -> Any {
    override fun invoke(
        action: PlaybarAction.OnBackToLiveClicked,
        currentState: CollapsedPlaybarState,
    ): Any {
        // The holder is read on each call, so the latest status is used; when it holds null, the
        // use case gets a null identifier.
        return handleBackToLiveClickUseCase(statusRef.element?.streamIdentifier)
            .map(CollapsedPlaybarViewModel_1_4_1(reducers))
            .onErrorResumeNext(CollapsedPlaybarViewModel_1_4_2(reducers))
    }
}
