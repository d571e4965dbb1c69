package com.global.playbar.expanded

import com.global.core.analytics.data.Subplatform
import com.global.guacamole.playback.streams.identifiers.MyRadioStreamIdentifier
import com.global.playback.api.PlaybackAnalytics
import com.global.playbar.PlaybarAnalytics
import com.global.playbar.data.PlaybarDataInteractor
import com.global.playbar.playback.MediaStreamInteractor
import io.reactivex.rxjava3.functions.Function

/**
 * Play live button when scrolling back. This option is only
 * available for My Radio.
 * Attempts to play the correct live brand and returns a close reducer.
 */
internal class BackToLiveMapper(
    private val mediaStreamInteractor: MediaStreamInteractor,
    private val playbarAnalytics: PlaybarAnalytics,
    private val playbackAnalytics: PlaybackAnalytics
) : Function<PlaybarDataInteractor, (ExpandedPlaybarState) -> ExpandedPlaybarState> {
    /**
     * Only a My Radio identifier triggers playing live and logging. Any other identifier skips
     * both.
     */
    override fun apply(dataInteractor: PlaybarDataInteractor): (ExpandedPlaybarState) -> ExpandedPlaybarState {
        (dataInteractor.streamIdentifier as? MyRadioStreamIdentifier)
            ?.let {
                mediaStreamInteractor.playLive(it.brand)
                playbarAnalytics.logBackToLiveEvent(
                    dataInteractor.analyticsName,
                    dataInteractor.analyticsExtras
                )
                // Logs that the My Radio stream has been stopped
                playbackAnalytics.myRadioStopped(
                    it.brand,
                    it.stationId,
                    Subplatform.APP
                )
            }
        // The close reducer is returned even when nothing was played, so this action always closes
        // the expanded playbar.
        return ExpandedPlaybarReducers.instance.closeReducer()
    }
}
