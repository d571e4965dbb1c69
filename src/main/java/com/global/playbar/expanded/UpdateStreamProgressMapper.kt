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
import unnamed.ScrubFailureHandler

/**
 * Updates the stream position after the user scrubs on the playbar.
 * When a live stream with a current show is playing, a live restart stream for that
 * show is started at the new position.
 * Otherwise the scrub is logged, the current stream is updated to the new position
 * and an empty reducer is returned.
 */
class UpdateStreamProgressMapper(
    private val streamIdentifierProvider: PlaybarStreamIdentifierProvider,
    private val updateStreamProgress: ExpandedPlaybarAction.UpdateStreamProgress,
    private val mediaStreamInteractor: MediaStreamInteractor,
    private val playbarAnalytics: PlaybarAnalytics,
    private val messageBus: IMessageBus,
    private val resourceProvider: IResourceProvider,
    private val schedulerProvider: SchedulerProvider
) : Function<PlaybarDataInteractor, ObservableSource<out (ExpandedPlaybarState) -> ExpandedPlaybarState>> {
    override fun apply(dataInteractor: PlaybarDataInteractor): ObservableSource<out (ExpandedPlaybarState) -> ExpandedPlaybarState> {
        // Scrubbing a live show switches to its restart stream at the chosen position instead of
        // moving the live stream.
        return if (dataInteractor is LivePlaybarData
            && dataInteractor.currentShow != null
        ) {
            // Restart the current show from its live restart stream at the new position
            streamIdentifierProvider
                .liveRestartIdentifier(
                    dataInteractor.currentShow!!,
                    dataInteractor.brand
                )
                .let {
                    StreamInfo(it)
                }
                .let {
                    // Unlike seeking backward, the scrubbed position is passed through unchanged,
                    // with no offset applied.
                    ExpandedPlaybarPresenter.updateStreamIdentifier(
                        mediaStreamInteractor = mediaStreamInteractor,
                        schedulerProvider = schedulerProvider,
                        streamInfo = it,
                        seekValue = updateStreamProgress.position,
                        ScrubFailureHandler(
                            mediaStreamInteractor,
                            messageBus,
                            resourceProvider,
                            7.toByte()
                        )
                    )
                }
        } else {
            // Otherwise log the scrub and move the current stream to the new position
            mediaStreamInteractor.userIsSeeking(false)
            // This function clears the seeking flag only on this branch, and it does so before the
            // scrub is logged.
            dataInteractor.let {
                playbarAnalytics.logScrubEvent(it.analyticsName, it.analyticsExtras)
            }
            // The stream moves only after the scrub is logged. No state field changes here, so an
            // empty reducer is emitted.
            mediaStreamInteractor.updateStreamFromUser(
                updateStreamProgress.position
            )
            Observable.just(ExpandedPlaybarReducers.instance.emptyReducer())
        }
    }
}
