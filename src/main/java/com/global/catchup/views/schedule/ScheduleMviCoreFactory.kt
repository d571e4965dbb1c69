/*
 * Wires a schedule screen's MVI core: initial and pull-to-refresh intents load schedule dates, and
 * date clicks navigate to that day. Both action processors first turn the schedule identifier into
 * a localization id, using brand data from the stations model. The day action then fetches brand
 * data again by that id. Loaded dates become a success reducer and errors become an error reducer.
 * The function returned by create must be applied to a core so that these resolvers and processors
 * are registered.
 */
package com.global.catchup.views.schedule

import com.global.catchup.api.CatchUpInteractor
import com.global.corecontracts.error.rx3.MviErrorHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.brand.BrandData
import com.global.guacamole.mvi3.Effects
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviSideEffects
import com.global.guacamole.mvi3.resolver
import com.global.guacamole.mvi3.withErrorHandling
import com.global.logger.api.android_logger.Logger
import com.global.stations.StationsModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

internal class ScheduleMviCoreFactory(
    private val scheduleIdentifier: ScheduleIdentifier,
    private val getOrigin: () -> String,
    private val stationsModel: StationsModel,
    private val localizationModel: ILocalizationModel,
    private val catchUpInteractor: CatchUpInteractor,
    private val schedulers: SchedulerProvider,
    private val errorHandler: MviErrorHandler
) {
    /**
     * Resolves the current localization id of the brand behind [scheduleIdentifier].
     */
    private fun getStationId(): Single<Int> {
        // The branch picks the brand lookup by identifier kind. Either result goes to the
        // localization model with true as the second argument, and the final value is the id that
        // later calls treat as the station id.
        return when (scheduleIdentifier) {
            is ScheduleIdentifier.ByStationId -> stationsModel.getBrandDataByStationId(scheduleIdentifier.stationId)
            is ScheduleIdentifier.ByBrandId -> stationsModel.getBrandData(scheduleIdentifier.brandId)
        }.flatMap { localizationModel.getCurrentLocalizationIdSingle(it, true) }
    }

    private fun getBrandDataAndStationId(): Single<Pair<BrandData, Int>> {
        // Brand data is fetched again by the resolved id, so the pair always holds data that
        // matches the id it carries, even for a ByBrandId identifier.
        return getStationId().flatMap { stationId ->
            stationsModel.getBrandDataByStationId(stationId).map { brandData -> brandData to stationId }
        }
    }

    fun create(): (MviCore<ScheduleState, ScheduleIntent, ScheduleAction, MviSideEffects>) -> Unit {
        return { core ->
            core.addActionResolver(resolver<ScheduleIntent.InitialIntent> { ScheduleAction.GetDatesAction })
            // Pull-to-refresh maps to the same action as the initial load, so it refetches the
            // dates from scratch.
            core.addActionResolver(resolver<ScheduleIntent.PullToRefreshIntent> { ScheduleAction.GetDatesAction })
            core.addActionResolver(resolver<ScheduleIntent.DateClicked> { ScheduleAction.ShowScheduleDayAction(it.date) })

            // Each error that still reaches onErrorReturn after withErrorHandling becomes
            // errorReducer's state change, and the stream then completes normally.
            core.applyRxProcessor<ScheduleAction.GetDatesAction> { _, _ ->
                getStationId().flatMapObservable { stationId ->
                    catchUpInteractor.getScheduleDates(stationId).toObservable()
                }.withErrorHandling(errorHandler)
                    .doOnNext {
                        logger.d("Received schedule dates: $it")
                    }
                    .map<(ScheduleState) -> ScheduleState> { ScheduleReducers.successReducer(it) }
                    .onErrorReturn(ScheduleReducers::errorReducer)
            }

            // publish shares the one-element id stream between the navigation effect and the plain
            // id branch. Each element the merge emits becomes a showScheduleDayReducer, and the
            // origin is read when navigation runs.
            core.applyRxProcessor<ScheduleAction.ShowScheduleDayAction> { action, _ ->
                getBrandDataAndStationId()
                    .flatMapObservable { (brandData, stationId) ->
                        Observable.just(stationId).publish { observable ->
                            Observable.merge(
                                Effects(observable, Int::class)
                                    .navigation { navigator, _ ->
                                        navigator.navigate(
                                            ScheduleEffects.GoToScheduleDay(
                                                action.date,
                                                brandData,
                                                stationId,
                                                getOrigin.invoke()
                                            )
                                        )
                                    }.toObservable(),
                                observable
                            )
                        }.map { ScheduleReducers.showScheduleDayReducer() }
                    }
            }
        }
    }

    companion object {
        /**
         * Shared by all instances; only used to log received dates at debug level.
         */
        private val logger = Logger.create(ScheduleMviCoreFactory::class.java)
    }
}
