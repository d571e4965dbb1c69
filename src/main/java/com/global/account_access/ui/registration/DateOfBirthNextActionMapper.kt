/*
 * Turns a plain action-to-result function into the RxJava Function form that switchMap needs,
 * wrapping each result in a one-item Observable.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviAction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class DateOfBirthNextActionMapper(val actionMapper: (MviAction) -> Any): Function<MviAction, ObservableSource<Any>> {
    /**
     * The mapper runs inside apply, so its exceptions are thrown from apply.
     */
    override fun apply(action: MviAction): ObservableSource<Any> {
        return Observable.just(actionMapper.invoke(action))
    }
}
