/*
 * Maps a create-account Result to a state reducer and posts one side effect per outcome while
 * mapping. Success navigates to confirmation, and each listed failure either reports an error or
 * navigates away.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.result.Result
import com.global.user.domain.CreateAccountError
import com.global.user.domain.CreatedUser

import io.reactivex.rxjava3.functions.Function

private class RegisterResultMapper(
    private val core: MviCore<RegistrationState, *, *, RegistrationSideEffects>,
    private val steps: RegistrationSteps
) : Function<Result<CreatedUser, CreateAccountError>, (RegistrationState) -> RegistrationState> {

    override fun apply(result: Result<CreatedUser, CreateAccountError>): (RegistrationState) -> RegistrationState {
        return when (result) {
            is Result.Success -> {
                // Confirmation uses steps.lastProgress, whereas the failure navigations use
                // RegistrationProgress.MAX.
                core.postSideEffect(RegistrationSideEffects.Navigate(RegistrationRoute.CONFIRMATION, steps.lastProgress))
                Reducers.registerResultReturned(result.value)
            }
            is Result.Failure -> {
                // NoNetwork and Server post an Error side effect; InvalidEmail and UserExists post
                // a Navigate side effect with progress MAX instead.
                when (result.error) {
                    CreateAccountError.NoNetwork -> core.postSideEffect(RegistrationSideEffects.Error(RegistrationError.NoNetwork))
                    CreateAccountError.Server -> core.postSideEffect(RegistrationSideEffects.Error(RegistrationError.Server))
                    CreateAccountError.InvalidEmail -> core.postSideEffect(
                        RegistrationSideEffects.Navigate(RegistrationRoute.INVALID_EMAIL, RegistrationProgress.MAX)
                    )
                    CreateAccountError.UserExists -> core.postSideEffect(
                        RegistrationSideEffects.Navigate(
                            RegistrationRoute.EMAIL_ALREADY_EXISTS,
                            RegistrationProgress.MAX
                        )
                    )
                }
                // Whatever the error, the reducer is returned with null in place of a created
                // user.
                Reducers.registerResultReturned(null)
            }
        }
    }
}
