/*
 * Adapts an injected action-to-action function for flat-mapping by emitting its single result and
 * then completing.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviAction

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class RegistrationFormFieldTrackingMapper(
    private val mapper: (MviAction) -> MviAction
) : Function<MviAction, ObservableSource<MviAction>> {

    /**
     * If the mapper throws, switchMap catches the exception and signals it as an error, which ends
     * the outer stream.
     */
    override fun apply(
        action: MviAction
    ): ObservableSource<MviAction> = Observable.just(mapper(action))
}
