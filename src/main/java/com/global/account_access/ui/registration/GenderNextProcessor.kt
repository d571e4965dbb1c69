/*
 * Keeps only GenderNextClicked actions from the action stream and maps each through actionMapper.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviAction
import io.reactivex.rxjava3.core.Observable

class GenderNextProcessor(val actionMapper: (MviAction) -> Any): (Observable<MviAction>) -> Observable<Any> {
    /**
     * Every inner Observable emits one item and completes, so switchMap gives one output per
     * action.
     */
    override fun invoke(upstream: Observable<MviAction>): Observable<Any> =
        upstream.ofType(RegistrationAction.GenderNextClicked::class.java).switchMap(GenderNextActionMapper(actionMapper))
}
