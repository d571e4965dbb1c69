/*
 * Collects the two use cases, error handler and scheduler provider for the feature flags menu and
 * forwards them into ActionReducer, whose result is applied to the screen's MviCore.
 */
package com.global.debug_menu.ui

import com.global.corecontracts.error.rx3.MviErrorHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.debug_menu.domain.ApplyFeatureFlagsChangesUseCase
import com.global.debug_menu.domain.GetFeatureFlagsUseCase
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviSideEffects

class FeatureFlagsMenuMviCoreFactory(
    private val getFeatureFlagsUseCase: GetFeatureFlagsUseCase,
    private val applyFeatureFlagsChangesUseCase: ApplyFeatureFlagsChangesUseCase,
    private val errorHandler: MviErrorHandler,
    private val schedulers: SchedulerProvider
) {
    /**
     * Each call builds a new ActionReducer from the same four dependencies and returns it typed as
     * a function that takes the core and returns Unit.
     */
    fun create(): (MviCore<Lce<FeatureFlagsMenuState>, FeatureFlagsMenuIntent, FeatureFlagsMenuAction, MviSideEffects>) -> Unit =
        ActionReducer(getFeatureFlagsUseCase,applyFeatureFlagsChangesUseCase,errorHandler,schedulers)
}
