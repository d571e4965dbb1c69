/*
 * Handles a play/pause press for one playbar data. It takes the next stream status the player
 * reports, moves to the main thread, and lets StreamStatusPlayMapper pick stop, resume, play or
 * live restart. It then emits that single reducer.
 */
package com.global.playbar.expanded

import com.global.cast.api.CastSessionInteractorMedia3
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.utils.time.TimeUtils
import com.global.playbar.PlaybarAnalytics
import com.global.playbar.data.PlaybarDataFactory
import com.global.playbar.data.PlaybarDataInteractor
import com.global.playbar.playback.MediaStreamInteractor

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Holds no state of its own. Everything except the playbar data is passed straight into
 * StreamStatusPlayMapper, including the play action with its position.
 */
internal class StreamStatusObserver(
    private val mediaStreamInteractor: MediaStreamInteractor,
    private val schedulerProvider: SchedulerProvider,
    private val castSessionInteractor: CastSessionInteractorMedia3,
    private val playbarStreamIdentifierProvider: PlaybarStreamIdentifierProvider,
    private val playbarDataFactory: PlaybarDataFactory,
    private val timeUtils: TimeUtils,
    private val playAction: ExpandedPlaybarAction.PlayAction,
    private val playbarAnalytics: PlaybarAnalytics,
    private val messageBus: IMessageBus,
    private val resourceProvider: IResourceProvider
) :
    Function<PlaybarDataInteractor, ObservableSource<out (ExpandedPlaybarState) -> ExpandedPlaybarState>> {
    /**
     * take(1) ties one press to one status. Without it, every later status change would run the
     * mapper's stop, resume or play side effects again. The inner subscribeOn(background) sets
     * where the status source is subscribed, and observeOn(main) makes the player calls run on
     * main.
     */
    override fun apply(playbarDataInteractor: PlaybarDataInteractor): ObservableSource<out (ExpandedPlaybarState) -> ExpandedPlaybarState> =
        mediaStreamInteractor.onStreamStatusChanged()
            .take(1)
            .subscribeOn(schedulerProvider.background)
            .observeOn(schedulerProvider.main)
            .map(
                StreamStatusPlayMapper(
                    castSessionInteractor = castSessionInteractor,
                    playbarDataInteractor = playbarDataInteractor,
                    mediaStreamInteractor = mediaStreamInteractor,
                    playbarStreamIdentifierProvider = playbarStreamIdentifierProvider,
                    playbarDataFactory = playbarDataFactory,
                    timeUtils = timeUtils,
                    playAction = playAction,
                    playbarAnalytics = playbarAnalytics,
                    messageBus = messageBus,
                    resourceProvider = resourceProvider
                )
            )
            .subscribeOn(schedulerProvider.background)
}
