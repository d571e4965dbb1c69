/*
 * Keeps only DateOfBirthNextClicked actions from the action stream and maps each one through
 * actionMapper.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviAction
import io.reactivex.rxjava3.core.Observable

class DateOfBirthNextProcessor(val actionMapper: (MviAction) -> Any): (Observable<MviAction>) -> Observable<Any> {
    /**
     * Every inner source emits one item and completes, so each matching action gives one output.
     */
    override fun invoke(upstream: Observable<MviAction>): Observable<Any> =
        upstream.ofType(RegistrationAction.DateOfBirthNextClicked::class.java).switchMap(DateOfBirthNextActionMapper(actionMapper))
}
