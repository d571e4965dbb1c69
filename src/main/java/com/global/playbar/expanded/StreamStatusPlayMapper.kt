/*
 * Turns the player's status at the moment of a play press into the command to send and a reducer.
 * A playing stream is stopped, or restarted from the pressed position when a live show has a
 * restart url. A paused stream is resumed, and a stopped or idle one is played from its
 * identifier. Play and stop analytics are logged along the way. Only the live-restart branch
 * changes state, and any other status does nothing.
 */
package com.global.playbar.expanded

import com.global.cast.api.CastSessionInteractorMedia3
import com.global.corecontracts.IResourceProvider
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.utils.time.TimeUtils
import com.global.playback.api.streams.StreamInfo
import com.global.playbar.PlaybarAnalytics
import com.global.playbar.data.LivePlaybarData
import com.global.playbar.data.PlaybarDataFactory
import com.global.playbar.data.PlaybarDataInteractor
import com.global.playbar.playback.MediaStreamInteractor

import io.reactivex.rxjava3.functions.Function

internal class StreamStatusPlayMapper(
    private val castSessionInteractor: CastSessionInteractorMedia3,
    private val playbarDataInteractor: PlaybarDataInteractor,
    private val mediaStreamInteractor: MediaStreamInteractor,
    private val playbarStreamIdentifierProvider: PlaybarStreamIdentifierProvider,
    private val playbarDataFactory: PlaybarDataFactory,
    private val timeUtils: TimeUtils,
    private val playAction: ExpandedPlaybarAction.PlayAction,
    private val playbarAnalytics: PlaybarAnalytics,
    private val messageBus: IMessageBus,
    private val resourceProvider: IResourceProvider
) : Function<StreamStatus, (ExpandedPlaybarState) -> ExpandedPlaybarState> {
    /**
     * Each branch runs its player call before returning the reducer, so the reducer never decides
     * whether the call happens.
     */
    override fun apply(streamStatus: StreamStatus): (ExpandedPlaybarState) -> ExpandedPlaybarState =
        when (streamStatus.state) {
            // The order of the checks matters. A live stream that is being cast is stopped before
            // the restart check is reached.
            StreamStatus.State.PLAYING -> {
                val castWorking = castSessionInteractor.isCastWorking
                val isLiveStream = playbarDataInteractor.streamType == StreamType.LIVE
                // True only for LivePlaybarData whose current show has an SD or an HD restart url.
                // For example, SD null with HD set gives true. No current show, or non-live data,
                // gives false.
                val showIsRestartable = (playbarDataInteractor as? LivePlaybarData)
                    ?.run {
                        val streamUrl = currentShow?.liveRestartUrlSd ?: currentShow?.liveRestartUrlHd
                        streamUrl != null
                    } ?: false
                when {
                    // When casting live, the stream is stopped without restart and without the
                    // stop analytics event.
                    castWorking && isLiveStream -> {
                        mediaStreamInteractor.stop(playbarDataInteractor.controls.canPause)
                        ExpandedPlaybarReducers.emptyReducer()
                    }
                    // currentShow!! holds here, since showIsRestartable is true only when
                    // currentShow has a url. New playbar data is created for the restart
                    // identifier before prepare, so flows keyed on playbar data follow the restart
                    // stream.
                    isLiveStream && showIsRestartable -> {
                        // A live show with a restart url is restarted from the current position instead of stopped
                        val liveRestartIdentifier = playbarStreamIdentifierProvider
                            .liveRestartIdentifier(playbarDataInteractor.currentShow!!)
                            .also { playbarDataFactory.create(it, timeUtils) }
                        val streamInfo =
                            StreamInfo(liveRestartIdentifier)
                        // For example, a pressed position of 1200 gives prepare(streamInfo,
                        // 1200L).
                        mediaStreamInteractor.prepare(streamInfo, playAction.currentPosition.toLong())
                        // This is the only branch that changes state. It switches to restart mode
                        // with the restart identifier's stream type.
                        ExpandedPlaybarReducers.updateLiveRestartState(
                            liveRestartIdentifier.streamType
                        )
                    }
                    else -> {
                        with(mediaStreamInteractor) {
                            // Other playing streams are stopped, and controls.canPause is passed
                            // on. This is the only branch that logs the stop event.
                            stop(playbarDataInteractor.controls.canPause)
                        }
                        playbarAnalytics.logStopEvent(
                            playbarDataInteractor.analyticsName,
                            playbarDataInteractor.analyticsExtras
                        )
                        ExpandedPlaybarReducers.emptyReducer()
                    }
                }
            }
            // A paused stream is resumed and the play event is logged.
            StreamStatus.State.PAUSED -> {
                with(mediaStreamInteractor) { resume() }
                playbarAnalytics.logPlayEvent(
                    playbarDataInteractor.analyticsName,
                    playbarDataInteractor.analyticsExtras
                )
                // This check uses the identifier's stream type, while the PLAYING branch uses the
                // data's streamType.
                if (playbarDataInteractor.streamIdentifier.streamType == StreamType.LIVE_RESTART
                    || playbarDataInteractor.streamIdentifier.streamType == StreamType.CATCH_UP
                ) {
                    // Only LIVE_RESTART and CATCH_UP streams get the restarted-live message when
                    // resumed.
                    ExpandedPlaybarPresenter.showNotLiveMessage(messageBus, resourceProvider)
                }
                ExpandedPlaybarReducers.emptyReducer()
            }
            // A stopped or idle player plays the data's own identifier. No position is passed.
            StreamStatus.State.STOPPED, StreamStatus.State.IDLE -> {
                mediaStreamInteractor.play(
                    StreamInfo(
                        playbarDataInteractor.streamIdentifier
                    )
                )
                playbarAnalytics.logPlayEvent(
                    playbarDataInteractor.analyticsName,
                    playbarDataInteractor.analyticsExtras
                )
                ExpandedPlaybarReducers.emptyReducer()
            }
            else -> ExpandedPlaybarReducers.emptyReducer()
        }
}
