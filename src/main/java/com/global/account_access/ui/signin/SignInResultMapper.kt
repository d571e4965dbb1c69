/*
 * Turns the outcome of a sign-in click into a state reducer and runs side effects while mapping.
 * On success it logs analytics, triggers a page refresh and navigates; on failure it may show a
 * snackbar.
 */
package com.global.account_access.ui.signin

import com.global.account_access.analytics.AccountAccessAnalytics
import com.global.account_access.domain.ShouldShowLocationPermissionUseCase
import com.global.guacamole.data.signin.UserAccountDetails
import com.global.guacamole.mvi3.MviCore
import com.global.user.gigya.error.GigyaToastMessageConverter
import io.reactivex.rxjava3.functions.Function
import com.global.account_access.api.AccountAccessRoute
import com.global.core.view.refresh.RefreshPageObservable

/**
 * Maps the sign in [Result] with the [UserAccountDetails] from gigya, posts
 * the respective side effects to update the Ui and stops the loading
 */

internal class SignInResultMapper(
    private val analytics: AccountAccessAnalytics,
    private val action: SignInAction.OnSignInClickAction,
    private val core: MviCore<SignInState, *, *, SignInSideEffects>,
    private val shouldShowLocationPermissionUseCase: ShouldShowLocationPermissionUseCase,
    private val gigyaToastMessageConverter: GigyaToastMessageConverter,
): Function<Result<UserAccountDetails>, (SignInState) -> SignInState> {

    override fun apply(
        t: Result<UserAccountDetails>
    ): (SignInState) -> SignInState {

        if (t.isSuccess) {

            // Analytics is tagged with the origin carried by the click action this mapper was
            // built for.
            analytics.logSignInCompleted(origin = action.origin)

            RefreshPageObservable.triggerRefreshWithDelay()

            // The click's origin decides the next step. When the use case returns true for that
            // origin, the core navigates to the location permission route; otherwise it posts
            // OnComplete.
            core.postSideEffect(
                sideEffect = if (shouldShowLocationPermissionUseCase(action.origin))
                    SignInSideEffects.Navigate(route = AccountAccessRoute.LOCATION_PERMISSION)
                else
                    SignInSideEffects.OnComplete
            )

        } else {

            // A failure shows a snackbar only when the converter yields a message for the
            // exception. A null message leaves the failure with no side effect.
            gigyaToastMessageConverter.errorToMessage(t.exceptionOrNull())?.let {

                core.postSideEffect(
                    sideEffect = SignInSideEffects.ShowSnackBar(description = it)
                )

            }

        }

        // Both branches return the same reducer. The side effects above fire while apply runs,
        // independently of when the core later applies the returned reducer.
        return SignInReducers.loading(isEnabled = false)

    }

}
