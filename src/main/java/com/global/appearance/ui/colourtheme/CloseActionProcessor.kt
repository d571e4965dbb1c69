/*
 * Passes only CloseAction items from the action stream and maps each one to the supplied
 * function's result.
 */
package com.global.appearance.ui.colourtheme

import com.global.guacamole.mvi3.MviAction

import io.reactivex.rxjava3.core.Observable

class CloseActionProcessor(
    private val action: (MviAction) -> Any
) : (Observable<MviAction>) -> Observable<Any> {

    override fun invoke(
        actions: Observable<MviAction>
    ): Observable<Any> {
        // The mapper emits once and completes at once, so switchMap has no pending inner stream to
        // cancel.
        return actions.ofType(ColourThemeAction.CloseAction::class.java).switchMap(
            CloseActionMapper(action)
        )
    }
}
