/*
 * Returns playback to live. It logs a back-to-live analytics event and, for MyRadio streams, a
 * MyRadio stop. It then runs the back-to-live use case, sending any error to handleGoToLiveError.
 */
package com.global.expanded.impl.ui

import com.global.core.analytics.data.Subplatform
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.MyRadioStreamIdentifier
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.rx3.asFlow
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ExpandedPlaybarViewModel.goToLive(syntax: Syntax<ExpandedPlaybarState, *>) {
    analytics.logBackToLiveEvent(ExpandedPlaybarViewModel.getAnalyticsName(playbarData), ExpandedPlaybarViewModel.getAnalyticsExtras(playbarData))
    if (syntax.state.streamType == StreamType.MYRADIO) {
        val identifier = playbarData.streamIdentifier
        // The stop event is logged only when the identifier really is a MyRadio one.
        if (identifier is MyRadioStreamIdentifier) {
            playbackAnalytics.myRadioStopped(identifier.brand, identifier.stationId, Subplatform.APP)
        }
    }
    // collect() subscribes to the converted Rx stream so the use case runs, and catch keeps its
    // errors from reaching the caller.
    handleBackToLiveClickUseCase(playbarData.streamIdentifier).asFlow()
        .catch { handleGoToLiveError(this, it) }
        .collect()
}
