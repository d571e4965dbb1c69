package com.global.playbar.expanded

import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.messages.IMessageBus
import com.global.playback.api.streams.StreamInfo
import com.global.playbar.PlaybarAnalytics
import com.global.playbar.data.LivePlaybarData
import com.global.playbar.data.PlaybarDataInteractor
import com.global.playbar.playback.MediaStreamInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import unnamed.SeekFailureHandler

/**
 * Seeks backwards on the current stream.
 * When a live stream with a current show is playing, a live restart stream for that
 * show is started 10 seconds before the current position.
 * Otherwise the seek is logged and the current stream seeks back directly, and an
 * empty reducer is returned.
 */
internal class SeekBackwardMapper(
    private val streamIdentifierProvider: PlaybarStreamIdentifierProvider,
    private val seekBackwardAction: ExpandedPlaybarAction.SeekBackwardAction,
    private val playbarAnalytics: PlaybarAnalytics,
    private val mediaStreamInteractor: MediaStreamInteractor,
    private val messageBus: IMessageBus,
    private val resourceProvider: IResourceProvider,
    private val schedulerProvider: SchedulerProvider
) : Function<PlaybarDataInteractor, ObservableSource<out (ExpandedPlaybarState) -> ExpandedPlaybarState>> {
    override fun apply(dataInteractor: PlaybarDataInteractor): ObservableSource<out (ExpandedPlaybarState) -> ExpandedPlaybarState> {
        // We need to check if we're currently playing a Live stream
        return if (dataInteractor is LivePlaybarData
            && dataInteractor.currentShow != null
        ) {
            // currentShow is read again with !!, which relies on it staying non-null after the
            // check above.
            streamIdentifierProvider
                .liveRestartIdentifier(dataInteractor.currentShow!!, dataInteractor.brand)
                // Restart the current show from its live restart stream
                .let {
                    StreamInfo(it)
                }
                .let {
                    // The restart stream starts 10000 ms before the reported position. For
                    // example, 95000 becomes 85000, and a position under 10000 gives a negative
                    // seek value.
                    ExpandedPlaybarPresenter.updateStreamIdentifier(
                        mediaStreamInteractor = mediaStreamInteractor,
                        schedulerProvider = schedulerProvider,
                        streamInfo = it,
                        seekValue = seekBackwardAction.currentPosition -
                            10000,
                        SeekFailureHandler(messageBus, resourceProvider, 1.toByte())
                    )
                }
        } else {
            // Otherwise seek back on the current stream directly
            dataInteractor.let {
                // The event records -10 seconds, matching the fixed step used on the live branch.
                // Only this branch logs a seek event.
                playbarAnalytics.logSeekEvent(
                    it.analyticsName,
                    it.analyticsExtras,
                    -10
                )
            }
            // The seek is triggered only after it has been logged. No state field changes here, so
            // an empty reducer is emitted.
            mediaStreamInteractor.seekBackward()
            Observable.just(ExpandedPlaybarReducers.instance.emptyReducer())
        }
    }
}
