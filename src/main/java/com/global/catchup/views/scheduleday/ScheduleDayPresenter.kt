package com.global.catchup.views.scheduleday

import com.global.analytics.api.AnalyticsLogger
import com.global.catchup.api.CatchUpInteractor
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.error.rx3.MviErrorHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.brand.BrandData
import com.global.guacamole.mvi3.BaseMviPresenter
import java.util.Date

/**
 * The core built by ScheduleDayMviCoreFactory turns intents into state; this class passes it the
 * dependencies and starts it with InitialIntent.
 */
class ScheduleDayPresenter(
    brandData: BrandData,
    stationId: () -> Int,
    date: () -> Date,
    origin: () -> String,
    analytics: AnalyticsLogger,
    catchUpInteractor: CatchUpInteractor,
    retryHandler: IRetryHandler,
    errorHandler: MviErrorHandler,
    schedulers: SchedulerProvider,
) : BaseMviPresenter<ScheduleDayFragment, ScheduleDayState, ScheduleDayIntent, ScheduleDayAction>(
    initialState = ScheduleDayState(),
    initialIntent = ScheduleDayIntent.InitialIntent,
    builderFunc = ScheduleDayMviCoreFactory(
        brandData, stationId, date, origin, analytics, catchUpInteractor, retryHandler, errorHandler, schedulers,
    ).create(),
)
