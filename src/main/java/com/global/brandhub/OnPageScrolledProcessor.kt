/*
 * Keeps only OnPageScrolled actions from the action stream and maps each one through the
 * processor; with switchMap, a newer scroll replaces any inner source still active.
 */
package com.global.brandhub

import io.reactivex.rxjava3.core.Observable
import com.global.guacamole.mvi3.MviAction

class OnPageScrolledProcessor(private val processor: (MviAction) -> Any) : Function1<Observable<*>, Observable<*>> {

    override fun invoke(it: Observable<*>): Observable<*> {
        return it
            .ofType(BrandHubAction.OnPageScrolled::class.java)
            .switchMap(OnPageScrolledActionFunction(processor))
    }
}
