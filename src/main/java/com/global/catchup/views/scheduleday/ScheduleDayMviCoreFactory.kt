/*
 * Returns a function that configures an MVI core. Four resolvers map each intent to an action, and
 * processors turn actions into reducers or navigation. GetEpisodesAction has two processors: one
 * fetches the schedule for the current station and date, and the other maps stream status onto the
 * on-air flag. ShowEpisodeAction and ListenLiveAction each publish the action once, feeding both a
 * navigation effect and a reducer that keeps the state.
 */
package com.global.catchup.views.scheduleday

import com.global.analytics.api.AnalyticsLogger
import com.global.catchup.api.CatchUpInteractor
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.error.rx3.MviErrorHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.brand.BrandData
import com.global.guacamole.mvi3.Effects
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviSideEffects
import com.global.guacamole.mvi3.resolver
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.playback.streams.isPlaying
import com.global.logger.api.android_logger.Logger
import com.global.navigation.links.LiveLink
import com.global.navigation.links.ShowEpisodeLink
import io.reactivex.rxjava3.core.Observable
import java.util.Date

/**
 * Builds the schedule day screen's MVI wiring: the day's episodes of the station, whether the
 * brand's live stream is playing, opening an episode and going to the live station. The station,
 * date and origin are read from their providers each time they are needed.
 */
class ScheduleDayMviCoreFactory(
    private val brandData: BrandData,
    val stationIdProvider: () -> Int,
    val dateProvider: () -> Date,
    private val originProvider: () -> String,
    private val analytics: AnalyticsLogger,
    val catchUpInteractor: CatchUpInteractor,
    val retryHandler: IRetryHandler,
    val errorHandler: MviErrorHandler,
    val schedulerProvider: SchedulerProvider,
) {
    /**
     * Each call registers the same resolvers and processors on the given core. On
     * GetEpisodesAction the fetch chain first emits loadingReducer, or refreshingReducer when
     * fromRefresh is true. It then emits one successReducer built from the episodes wrapped as
     * ScheduleEpisodeItem, and failures go to errorReducer through the error handler. The status
     * chain yields true only when a LiveStreamIdentifier of this brand id is playing.
     * distinctUntilChanged drops repeats, so the statuses playing, playing, stopped yield two
     * reducers.
     */
    fun create(): (MviCore<ScheduleDayState, ScheduleDayIntent, ScheduleDayAction, MviSideEffects>) -> Unit = { core ->
        core.addActionResolver(resolver<ScheduleDayIntent.InitialIntent> { ScheduleDayAction.GetEpisodesAction() })
        core.addActionResolver(resolver<ScheduleDayIntent.PullToRefreshIntent> { ScheduleDayAction.GetEpisodesAction(true) })
        core.addActionResolver(resolver<ScheduleDayIntent.ShowEpisodeIntent> { ScheduleDayAction.ShowEpisodeAction(it.episode) })
        core.addActionResolver(resolver<ScheduleDayIntent.ListenLiveIntent> { ScheduleDayAction.ListenLiveAction })

        // The refreshing or loading reducer goes out ahead of the episodes.
        core.applyRxProcessor<ScheduleDayAction.GetEpisodesAction> { action, _ ->
            catchUpInteractor.getFullSchedule(stationIdProvider(), dateProvider()).toObservable()
                .map { episodes -> episodes.map(::ScheduleEpisodeItem) }
                .doOnNext { logger.d("Received ${it.size} schedule episodes") }
                .map { ScheduleDayReducers.successReducer(it) }
                .compose(errorHandler.retryAndEmitValue(ScheduleDayReducers::errorReducer))
                .startWithItem(if (action.fromRefresh) ScheduleDayReducers.refreshingReducer() else ScheduleDayReducers.loadingReducer())
                .subscribeOn(schedulerProvider.background)
                .observeOn(schedulerProvider.main)
        }
        // Follows playback for as long as the screen lives: the show on air is marked while the
        // brand's live stream plays.
        core.applyRxProcessor<ScheduleDayAction.GetEpisodesAction> { _, _ ->
            catchUpInteractor.onStreamStatusChanged()
                .map { status ->
                    (status.streamIdentifier as? LiveStreamIdentifier)?.brand?.id == brandData.id && status.isPlaying
                }
                .distinctUntilChanged()
                .map { ScheduleDayReducers.onAirNowReducer(it) }
                .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
                .subscribeOn(schedulerProvider.background)
                .observeOn(schedulerProvider.main)
        }
        core.applyRxProcessor<ScheduleDayAction.ShowEpisodeAction> { action, _ ->
            Observable.just(action).publish { observable ->
                Observable.merge(
                    Effects(observable, ScheduleDayAction.ShowEpisodeAction::class).navigation { navigator, it ->
                        navigator.navigate(ShowEpisodeLink(brandData.id, originProvider(), it.goToEpisode.link.href))
                    }.toObservable(),
                    observable,
                )
            }.map { ScheduleDayReducers.showEpisodeReducer() }
        }
        core.applyRxProcessor<ScheduleDayAction.ListenLiveAction> { action, _ ->
            Observable.just(action).publish { observable ->
                Observable.merge(
                    Effects(observable, ScheduleDayAction.ListenLiveAction::class).navigation { navigator, _ ->
                        analytics.logEvent(LISTEN_LIVE_EVENT, "brand_id" to brandData.id)
                        // The live link takes the brand's universalId, while the analytics event
                        // and the episode link take its id.
                        navigator.navigate(LiveLink(brandData.universalId))
                    }.toObservable(),
                    observable,
                )
            }.map { ScheduleDayReducers.playLiveRadioReducer() }
        }
    }

    companion object {
        /**
         * Shared by all instances; writes only the count of episodes received.
         */
        private val logger = Logger.create(ScheduleDayMviCoreFactory::class.java)
        /**
         * The event name logged with brand_id just before navigating to the live station.
         */
        const val LISTEN_LIVE_EVENT = "schedule_listen_live_did_select"
    }
}
