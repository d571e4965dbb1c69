package com.global.debug_menu.feature_flags.ui

import com.global.corecontracts.error.rx3.MviErrorHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.debug_menu.feature_flags.domain.ApplyFeatureFlagsChangesUseCase
import com.global.debug_menu.feature_flags.domain.GetFeatureFlagsUseCase
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.errorReducer
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the MVI setup for the feature flags debug menu. Both use cases are subscribed on the io
 * scheduler, so they never run on the caller's thread.
 */
internal class FeatureFlagsMenuMviCoreFactory(
    private val getFeatureFlagsUseCase: GetFeatureFlagsUseCase,
    private val applyFeatureFlagsChangesUseCase: ApplyFeatureFlagsChangesUseCase,
    private val errorHandler: MviErrorHandler,
    private val schedulers: SchedulerProvider,
) {

    /**
     * Each processor emits reducers from the previous Lce state to the next one. Loading replaces
     * any previous state with Content. Apply emits an unchanged-state reducer only after the use
     * case completes, and a failure goes to errorProcessor instead.
     */
    fun create(): MviCore<Lce<FeatureFlagsMenuState>, FeatureFlagsMenuIntent, FeatureFlagsMenuAction, FeatureFlagsMenuSideEffect>.(CoroutineScope) -> Unit =
        {
            intentResolvers {
                // Every intent maps one-to-one to an action and passes its payload (flag, source
                // or query) through unchanged.
                listOf(
                    resolver<FeatureFlagsMenuIntent.LoadPageIntent> { FeatureFlagsMenuAction.GetFeaturesAction },
                    resolver<FeatureFlagsMenuIntent.ToggleFeatureIntent> { FeatureFlagsMenuAction.ToggleFeatureAction(it.featureFlag) },
                    resolver<FeatureFlagsMenuIntent.ChangeSourceIntent> { FeatureFlagsMenuAction.ChangeSourceAction(it.source) },
                    resolver<FeatureFlagsMenuIntent.OnBackPressedIntent> { FeatureFlagsMenuAction.OnBackPressedAction },
                    resolver<FeatureFlagsMenuIntent.SearchIntent> { FeatureFlagsMenuAction.SearchAction(it.query) },
                    resolver<FeatureFlagsMenuIntent.ResetIntent> { FeatureFlagsMenuAction.ResetAction },
                    resolver<FeatureFlagsMenuIntent.ApplyChangesIntent> { FeatureFlagsMenuAction.ApplyChangesAction },
                )
            }

            // Errors from the processors are turned into error states of the screen
            errorProcessor { error -> errorHandler.handle(error, ::errorReducer) }

            processors(
                applyRxProcessor<FeatureFlagsMenuAction.GetFeaturesAction> { _, _ ->
                    getFeatureFlagsUseCase()
                        .subscribeOn(schedulers.io())
                        .map { features -> { _: Lce<FeatureFlagsMenuState> -> Lce.Content(FeatureFlagsMenuState(features)) } }
                },
                applyRxProcessor<FeatureFlagsMenuAction.ToggleFeatureAction> { action, _ ->
                    Observable.just { lce: Lce<FeatureFlagsMenuState> -> lce.map { it.toggle(action.featureFlag) } }
                },
                applyRxProcessor<FeatureFlagsMenuAction.ChangeSourceAction> { action, _ ->
                    Observable.just { lce: Lce<FeatureFlagsMenuState> -> lce.map { it.withSource(action.source) } }
                },
                applyRxProcessor<FeatureFlagsMenuAction.OnBackPressedAction> { _, _ ->
                    Observable.just<(Lce<FeatureFlagsMenuState>) -> Lce<FeatureFlagsMenuState>> { it }
                        .publish(
                            addSideEffect {
                                // Back press keeps the state as it is and only closes the
                                // activity. It does not call the apply use case, so unapplied
                                // toggles are not saved on this path.
                                navigation { navigator, _ -> navigator.closeActivity() }
                            }
                        )
                },
                applyRxProcessor<FeatureFlagsMenuAction.SearchAction> { action, _ ->
                    Observable.just { lce: Lce<FeatureFlagsMenuState> -> lce.map { it.filter(action.query) } }
                },
                applyRxProcessor<FeatureFlagsMenuAction.ResetAction> { _, _ ->
                    Observable.just { lce: Lce<FeatureFlagsMenuState> -> lce.map { it.reset() } }
                },
                applyRxProcessor<FeatureFlagsMenuAction.ApplyChangesAction> { _, state ->
                    applyFeatureFlagsChangesUseCase(state)
                        .subscribeOn(schedulers.io())
                        .andThen(Observable.just<(Lce<FeatureFlagsMenuState>) -> Lce<FeatureFlagsMenuState>> { it })
                },
            )
        }
}
