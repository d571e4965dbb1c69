/*
 * Passes only option-click actions from the stream and maps each to the supplied function's
 * result.
 */
package com.global.appearance.ui.colourtheme

import com.global.guacamole.mvi3.MviAction

import io.reactivex.rxjava3.core.Observable

class OnColorThemeOptionClickProcessor constructor(
    private val action: (MviAction) -> Any
) : (Observable<MviAction>) -> Observable<Any> {

    override fun invoke(
        actions: Observable<MviAction>
    ): Observable<Any> {
        // ofType filters the stream first, so the cast to OnColorThemeOptionClick in the view
        // model's function cannot fail.
        return actions.ofType(ColourThemeAction.OnColorThemeOptionClick::class.java).switchMap(
            OnColorThemeOptionClickMapper(action)
        )
    }
}
