/*
 * Selects OnBottomSheetShowed actions from upstream and replaces each with the handler's result
 * via BottomSheetShowedMapper and switchMap.
 */
package com.global.stations_selector.ui

import com.global.guacamole.mvi3.MviAction
import io.reactivex.rxjava3.core.Observable

class BottomSheetShowedProcessor(
    private val handler: (action: MviAction) -> Any,
) : (Observable<*>) -> Observable<*> {
     override fun invoke(upstream: Observable<*>): Observable<*> =
        upstream.ofType(StationsSelectorActions.OnBottomSheetShowed::class.java)
            .switchMap(BottomSheetShowedMapper(handler))
}
