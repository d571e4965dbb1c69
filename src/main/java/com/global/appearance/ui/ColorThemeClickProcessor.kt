/*
 * Filters the action stream down to colour theme click actions and uses switchMap to emit one
 * handler result for each of them.
 */
package com.global.appearance.ui

import com.global.guacamole.mvi3.MviAction
import io.reactivex.rxjava3.core.Observable

class ColorThemeClickProcessor(private val handler: (MviAction) -> Any) :
    (Observable<MviAction>) -> Observable<Any> {
    override operator fun invoke(it: Observable<MviAction>): Observable<Any> =
        it.ofType(AppearanceAction.OnColorThemeClick::class.java)
            .switchMap(ColorThemeClickSwitchMapper(handler))
}
