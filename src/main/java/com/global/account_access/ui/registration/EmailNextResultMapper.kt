/*
 * Turns the answer to whether an email is already registered into a state reducer for one
 * email-next click, using that click, its validation result, the core and the steps.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.result.Result
import com.global.user.domain.Email
import com.global.user.domain.EmailValidationError
import com.global.user.gigya.domain.GigyaIsEmailAlreadyRegisteredUseCase

import io.reactivex.rxjava3.functions.Function

private class EmailNextResultMapper(
    private val clicked: RegistrationAction.EmailNextClicked,
    private val result: Result<Email, EmailValidationError>,
    private val core: MviCore<RegistrationState, *, *, RegistrationSideEffects>,
    private val steps: RegistrationSteps
) : Function<GigyaIsEmailAlreadyRegisteredUseCase.Result, (RegistrationState) -> RegistrationState> {
    override fun apply(emailExists: GigyaIsEmailAlreadyRegisteredUseCase.Result) =
        when (emailExists) {
            // The side effect is posted during mapping, before the returned reducer reaches state;
            // navigation uses progress MAX, and the reducer still stores the entered email.
            GigyaIsEmailAlreadyRegisteredUseCase.Result.EMAIL_EXISTS -> {
                core.postSideEffect(
                    RegistrationSideEffects.Navigate(
                        route = RegistrationRoute.EMAIL_ALREADY_EXISTS,
                        progress = RegistrationProgress.MAX
                    )
                )
                Reducers.setEmail(clicked.email, result)
            }
            else -> {
                // Every other answer goes through openNextScreen, which also stores the email.
                openNextScreen(clicked, result, core, steps)
            }
        }
}
