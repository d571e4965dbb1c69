/*
 * Builds the MVI core for a feature flags debug screen. Each of seven intents maps to one action,
 * and each action has a processor that emits reducers over the Lce state. Loading runs
 * getFeatureFlagsUseCase on the background scheduler. Applying sends the state's changesList to
 * applyFeatureFlagsChangesUseCase on the same scheduler. Both go through
 * errorHandler.retryAndEmitValue, which turns failures into errorReducer output. Toggle, source
 * change and search emit a single reducer at once. Reset rebuilds from
 * previousContent.initialList. In apply, doOnComplete posts RestartApp before the identity reducer
 * is emitted, so the restart is requested only when the use case completes.
 */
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
 * Holds the two use cases, the error handler and the scheduler provider. create returns a lambda
 * with an MviCore receiver and a CoroutineScope argument, so no resolver or processor is
 * registered until the core invokes that lambda.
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
     * case completes, then asks for a restart; a failed load or apply becomes Lce.Error.
     */
    fun create(): MviCore<Lce<FeatureFlagsMenuState>, FeatureFlagsMenuIntent, FeatureFlagsMenuAction, FeatureFlagsMenuSideEffect>.(CoroutineScope) -> Unit =
        {
            intentResolvers {
                // The mapping is one-to-one. Toggle and ChangeSource pass along their
                // featureFlagMenuItem, and Search passes along its searchTerm. LoadPage,
                // OnBackPressed, Reset and ApplyChanges map to parameterless actions, so any data
                // they need comes from the state inside their processors.
                listOf(
                    resolver<FeatureFlagsMenuIntent.LoadPageIntent> { FeatureFlagsMenuAction.GetFeaturesAction },
                    resolver<FeatureFlagsMenuIntent.ToggleFeatureIntent> { FeatureFlagsMenuAction.ToggleFeatureAction(it.featureFlagMenuItem) },
                    resolver<FeatureFlagsMenuIntent.ChangeSourceIntent> { FeatureFlagsMenuAction.ChangeSourceAction(it.featureFlagMenuItem) },
                    resolver<FeatureFlagsMenuIntent.OnBackPressedIntent> { FeatureFlagsMenuAction.OnBackPressedAction },
                    resolver<FeatureFlagsMenuIntent.SearchIntent> { FeatureFlagsMenuAction.SearchAction(it.searchTerm) },
                    resolver<FeatureFlagsMenuIntent.ResetIntent> { FeatureFlagsMenuAction.ResetAction },
                    resolver<FeatureFlagsMenuIntent.ApplyChangesIntent> { FeatureFlagsMenuAction.ApplyChangesAction },
                )
            }

            processors(
                applyRxProcessor<FeatureFlagsMenuAction.GetFeaturesAction> { _, _ ->
                    // Errors from loading are turned into the screen's error state
                    Observable.fromCallable { FeatureFlagsMenuReducers.successReducer(getFeatureFlagsUseCase()) }
                        .compose(errorHandler.retryAndEmitValue { error -> errorReducer<FeatureFlagsMenuState>(error) })
                        .subscribeOn(schedulers.background)
                },
                applyRxProcessor<FeatureFlagsMenuAction.ToggleFeatureAction> { action, _ ->
                    Observable.just(FeatureFlagsMenuReducers.toggleFeatureActionReducer(action))
                },
                applyRxProcessor<FeatureFlagsMenuAction.ChangeSourceAction> { action, _ ->
                    Observable.just(FeatureFlagsMenuReducers.changeSourceActionReducer(action))
                },
                applyRxProcessor<FeatureFlagsMenuAction.OnBackPressedAction> { _, _ ->
                    Observable.just<(Lce<FeatureFlagsMenuState>) -> Lce<FeatureFlagsMenuState>> { it }
                        .publish(
                            addSideEffect {
                                // Back press emits an identity reducer, which leaves the state
                                // unchanged, and publishes it together with this side effect, so
                                // the navigator closes the activity. The navigation lambda ignores
                                // its second parameter.
                                navigation { navigator, _ -> navigator.closeActivity() }
                            }
                        )
                },
                applyRxProcessor<FeatureFlagsMenuAction.SearchAction> { action, _ ->
                    Observable.just(FeatureFlagsMenuReducers.searchReducer(action))
                },
                applyRxProcessor<FeatureFlagsMenuAction.ResetAction> { _, state ->
                    Observable.just(FeatureFlagsMenuReducers.resetReducer(state.previousContent.initialList))
                },
                applyRxProcessor<FeatureFlagsMenuAction.ApplyChangesAction> { _, state ->
                    applyFeatureFlagsChangesUseCase(state.previousContent.changesList)
                        .subscribeOn(schedulers.background)
                        .doOnComplete { postSideEffect(FeatureFlagsMenuSideEffect.RestartApp) }
                        .andThen(Observable.just<(Lce<FeatureFlagsMenuState>) -> Lce<FeatureFlagsMenuState>> { it })
                        .compose(errorHandler.retryAndEmitValue { error -> errorReducer<FeatureFlagsMenuState>(error) })
                },
            )
        }
}
