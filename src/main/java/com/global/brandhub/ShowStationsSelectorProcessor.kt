/*
 * Keeps only ShowStationsSelectorAction items from the action stream and maps each through the
 * processor via switchMap, which replaces any earlier inner source still active.
 */
package com.global.brandhub

import com.global.guacamole.mvi3.MviAction
import io.reactivex.rxjava3.core.Observable

class ShowStationsSelectorProcessor(private val processor: (MviAction) -> Any) : Function1<Observable<*>, Observable<*>> {

    override fun invoke(it: Observable<*>): Observable<*> {
        return it
            .ofType(BrandHubAction.ShowStationsSelectorAction::class.java)
            .switchMap(ShowStationsSelectorActionFunction(processor))
    }
}
