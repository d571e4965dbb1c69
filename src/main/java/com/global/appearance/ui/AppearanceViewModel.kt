/*
 * Builds the appearance view model from three intent resolvers and three action processors. Each
 * resolver turns one intent type into its matching action. Each processor filters the shared
 * action stream by type and emits either a fresh default AppearanceState or a side effect that
 * closes or navigates to the colour theme route.
 */
package com.global.appearance.ui

import com.global.mvi_lifecycle.BaseMviViewModel
import io.reactivex.rxjava3.core.Observable

class AppearanceViewModel :
    BaseMviViewModel<AppearanceState, AppearanceIntent, AppearanceAction, AppearanceSideEffects>(
        AppearanceState(),
        AppearanceIntent.InitialIntent,
        {
            resolvers {
                listOf(
                    InitialIntentResolver { AppearanceAction.InitialAction },
                    CloseIntentResolver { AppearanceAction.CloseAction },
                    ColorThemeClickIntentResolver { AppearanceAction.OnColorThemeClick },
                )
            }
            /**
             * Observable.merge subscribes all three processors to the same actions stream and
             * interleaves their outputs, and each processor emits only for its own action type.
             */
            processors({ actions ->
            Observable.merge(
                InitialActionProcessor {
                    AppearanceState()
                }.invoke(actions),
                CloseActionProcessor {
                    AppearanceSideEffects.Close
                }.invoke(actions),
                ColorThemeClickProcessor {
                    AppearanceSideEffects.Navigate(AppearanceRoute.COLOUR_THEME)
                }.invoke(actions),
            )
            })
        },
    )
