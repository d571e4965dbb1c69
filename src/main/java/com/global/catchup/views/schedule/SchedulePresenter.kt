/*
 * Wires the schedule screen's MVI loop: the base presenter starts in ScheduleState.Empty with
 * ScheduleIntent.InitialIntent as its initial intent, and its builder function comes from
 * ScheduleMviCoreFactory, which receives every constructor dependency. The presenter keeps none of
 * them as fields, and create() runs once, while the superclass arguments are evaluated.
 */
package com.global.catchup.views.schedule

import com.global.catchup.api.CatchUpInteractor
import com.global.corecontracts.error.rx3.MviErrorHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.mvi3.BaseMviPresenter
import com.global.stations.StationsModel

class SchedulePresenter(
    scheduleIdentifier: ScheduleIdentifier,
    getOrigin: () -> String,
    stationsModel: StationsModel,
    localizationModel: ILocalizationModel,
    catchUpInteractor: CatchUpInteractor,
    schedulers: SchedulerProvider,
    errorHandler: MviErrorHandler
) : BaseMviPresenter<ScheduleFragment, ScheduleState, ScheduleIntent, ScheduleAction>(
    initialState = ScheduleState.Empty,
    initialIntent = ScheduleIntent.InitialIntent,
    builderFunc = ScheduleMviCoreFactory(
        scheduleIdentifier,
        getOrigin,
        stationsModel,
        localizationModel,
        catchUpInteractor,
        schedulers,
        errorHandler
    ).create()
)
