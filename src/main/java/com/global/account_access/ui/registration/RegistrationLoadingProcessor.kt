/*
 * Filters the action stream down to loading actions and maps each one to a single new action via
 * RegistrationLoadingMapper.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviAction

import io.reactivex.rxjava3.core.Observable

class RegistrationLoadingProcessor(
    private val mapper: (MviAction) -> MviAction
) : Function1<Observable<MviAction>, Observable<MviAction>> {

    /**
     * The output stays empty until a loading action arrives, and it completes when the input
     * completes.
     */
    override fun invoke(observable: Observable<MviAction>): Observable<MviAction> =
        observable.ofType(RegistrationAction.Loading::class.java)
            .switchMap(RegistrationLoadingMapper(mapper))
}
