/*
 * Resolves each of the two intents to its matching action, then runs two processors over the
 * action stream. The load processor streams the migration flag's payload on the background
 * scheduler, hands each payload to a consumer built with analytics, and maps it. The button's
 * processor logs the click, posts a side effect and keeps the state as it is. LoadPageIntent is
 * handed to the base model along with the initial state.
 */
package com.global.apps_migration.ui

import com.global.apps_migration.AppsMigrationAnalytics
import com.global.apps_migration.domain.GetAppsMigrationPayloadUseCase
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviState
import com.global.mvi_lifecycle.BaseMviViewModel

/**
 * Loads the migration payload on start and asks the screen to open or download the main app when
 * the button is pressed.
 */
class AppsMigrationViewModel(
    getAppsMigrationPayloadUseCase: GetAppsMigrationPayloadUseCase,
    schedulerProvider: SchedulerProvider,
    analytics: AppsMigrationAnalytics,
) : BaseMviViewModel<AppsMigrationViewState, AppsMigrationIntents, AppsMigrationActions, AppsMigrationSideEffects>(
    AppsMigrationViewState(),
    AppsMigrationIntents.LoadPageIntent,
    { core, _ ->
        core.intentResolverMap[AppsMigrationIntents.LoadPageIntent::class] = { intent ->
            AppsMigrationViewModelLoadPageResolver { AppsMigrationActions.LoadPageAction }(intent) as AppsMigrationActions
        }
        /**
         * The button's intent resolves to the open-or-download action, which the openPlayer
         * processor below handles.
         */
        core.intentResolverMap[AppsMigrationIntents.OpenOrDownloadGlobalPlayerIntent::class] = { intent ->
            AppsMigrationViewModelOpenPlayerResolver { AppsMigrationActions.OpenOrDownloadGlobalPlayerAction }(intent) as AppsMigrationActions
        }
        /**
         * The action and state arguments are ignored. subscribeOn runs the payload lookup on the
         * background scheduler, and observeOn returns the mapped results on the main scheduler.
         */
        val loadPage = AppsMigrationViewModelApplyRxProcessor(core) { _: MviAction, _: MviState ->
            getAppsMigrationPayloadUseCase()
                .subscribeOn(schedulerProvider.background)
                .doOnNext(AppsMigrationViewModelLoadPageConsumer(analytics))
                .map(AppsMigrationViewModelLoadPageMapper)
                .observeOn(schedulerProvider.main)
        }
        val openPlayer = AppsMigrationViewModelApplySequentialProcessor {
            // The click is logged first, then the screen is asked to open or download the main
            // app.
            analytics.logDownloadGlobalPlayerDeeplinkClickedEvent()
            core.postSideEffect(AppsMigrationSideEffects.OpenOrDownloadGlobalPlayer)
            // An identity reducer: opening the app is a one-off side effect, so the view state
            // does not change.
            val unchanged: (AppsMigrationViewState) -> AppsMigrationViewState = { state -> state }
            unchanged
        }
        // The processors take actions of any type; each picks its own action type.
        core.processors(
            { actions -> loadPage(actions.cast(MviAction::class.java)) },
            { actions -> openPlayer(actions.cast(MviAction::class.java)) },
        )
    }
)
