/*
 * Streams the user's sign-in state.
 */
package com.global.favourite_brands.domain

import com.global.user.models.SignInState
import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.core.Observable

class SignInStatusUseCase(
    private val signInUserModel: SignInUserModel,
) {
    /**
     * A state equal to the one before it is dropped, so subscribers only see changes.
     */
    operator fun invoke(): Observable<SignInState> = signInUserModel.signInStateObservable.distinctUntilChanged()
}
