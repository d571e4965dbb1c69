/*
 * Selects customer-support email error actions from the stream and replaces each one with a single
 * action from the injected mapper.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviAction

import io.reactivex.rxjava3.core.Observable

class RegistrationCustomerSupportEmailErrorProcessor(
    private val mapper: (MviAction) -> MviAction
) : Function1<Observable<MviAction>, Observable<MviAction>> {

    /**
     * ofType both filters and casts, so other action types never reach the mapper.
     */
    override fun invoke(observable: Observable<MviAction>): Observable<MviAction> =
        observable.ofType(
            RegistrationAction.OnCustomerSupportEmailError::class.java
        ).switchMap(RegistrationCustomerSupportEmailErrorMapper(mapper))
}
