/*
 * ViewModel for the feature-flags menu. It starts in Lce.Loading and at once sends LoadPageIntent,
 * so the flags load as soon as the model exists. Intent handling, actions and side effects are
 * built by FeatureFlagsMenuMviCoreFactory from the two use cases, the error handler and the
 * schedulers. The previousContent extension below gives the reducers a state to copy from even
 * before any content exists.
 */
package com.global.debug_menu.feature_flags.ui

import com.global.corecontracts.error.rx3.MviErrorHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.debug_menu.feature_flags.domain.ApplyFeatureFlagsChangesUseCase
import com.global.debug_menu.feature_flags.domain.GetFeatureFlagsUseCase
import com.global.guacamole.mvi3.Lce
import com.global.mvi_lifecycle.BaseMviViewModel

class FeatureFlagsMenuViewModel(
    getFeatureFlagsUseCase: GetFeatureFlagsUseCase,
    applyFeatureFlagsChangesUseCase: ApplyFeatureFlagsChangesUseCase,
    errorHandler: MviErrorHandler,
    schedulers: SchedulerProvider
) : BaseMviViewModel<Lce<FeatureFlagsMenuState>, FeatureFlagsMenuIntent, FeatureFlagsMenuAction, FeatureFlagsMenuSideEffect>(
    initialState = Lce.Loading,
    initialIntent = FeatureFlagsMenuIntent.LoadPageIntent,
    builderFunc = FeatureFlagsMenuMviCoreFactory(getFeatureFlagsUseCase, applyFeatureFlagsChangesUseCase, errorHandler, schedulers).create()
)

// Current content's state, or an empty state when there is no content yet
internal val Lce<FeatureFlagsMenuState>.previousContent: FeatureFlagsMenuState
    get() = (this as? Lce.Content<FeatureFlagsMenuState>)?.data ?: FeatureFlagsMenuState()
