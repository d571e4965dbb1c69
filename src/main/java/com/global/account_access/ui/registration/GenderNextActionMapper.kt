/*
 * Turns a plain action-to-result function into the RxJava Function that switchMap uses, wrapping
 * each result in a one-item Observable.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviAction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class GenderNextActionMapper(val actionMapper: (MviAction) -> Any): Function<MviAction, ObservableSource<Any>> {
    /**
     * The mapper is called at once, so any exception it throws comes out of apply.
     */
    override fun apply(action: MviAction): ObservableSource<Any> {
        return Observable.just(actionMapper.invoke(action))
    }
}
