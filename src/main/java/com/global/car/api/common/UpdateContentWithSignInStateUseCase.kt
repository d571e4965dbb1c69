package com.global.car.api.common

import com.global.user.models.SignInState
import io.reactivex.rxjava3.core.Observable

/**
 * Emits the sign-in state each time it changes, so the browse content can be refreshed.
 */
interface UpdateContentWithSignInStateUseCase {
    operator fun invoke(): Observable<SignInState>
}
