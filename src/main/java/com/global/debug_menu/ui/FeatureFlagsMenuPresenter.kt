/*
 * Builds the menu presenter by handing BaseMviPresenter an initial Lce.Loading state,
 * LoadPageIntent, and the core that FeatureFlagsMenuMviCoreFactory creates from the two use cases,
 * the error handler and the schedulers.
 */
package com.global.debug_menu.ui

import com.global.corecontracts.error.rx3.MviErrorHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.debug_menu.domain.ApplyFeatureFlagsChangesUseCase
import com.global.debug_menu.domain.GetFeatureFlagsUseCase
import com.global.guacamole.mvi3.BaseMviPresenter
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.MviView

class FeatureFlagsMenuPresenter(
    getFeatureFlagsUseCase: GetFeatureFlagsUseCase,
    applyFeatureFlagsChangesUseCase: ApplyFeatureFlagsChangesUseCase,
    errorHandler: MviErrorHandler,
    schedulers: SchedulerProvider,
) : BaseMviPresenter<MviView<FeatureFlagsMenuIntent, Lce<FeatureFlagsMenuState>>, Lce<FeatureFlagsMenuState>, FeatureFlagsMenuIntent, FeatureFlagsMenuAction>(
    Lce.Loading,
    FeatureFlagsMenuIntent.LoadPageIntent,
    FeatureFlagsMenuMviCoreFactory(
        getFeatureFlagsUseCase,
        applyFeatureFlagsChangesUseCase,
        errorHandler,
        schedulers,
    ).create()
)
