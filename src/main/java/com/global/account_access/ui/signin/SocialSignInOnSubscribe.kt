/*
 * Adapts the callback-based SocialSignInUseCase to an RxJava Completable. subscribe starts the
 * sign-in with one callback per outcome. Each callback posts at most one side effect on the core
 * and then completes the emitter. The Completable never signals an error: a failure becomes a
 * snackbar. The screen therefore learns the result only through side effects, never through state.
 */
package com.global.account_access.ui.signin

import com.global.account_access.api.AccountAccessRoute
import com.global.account_access.domain.ShouldShowLocationPermissionUseCase
import com.global.core.SignInGateOrigin
import com.global.guacamole.mvi3.MviCore
import com.global.user.gigya.SocialProvider
import com.global.user.gigya.error.GigyaToastMessageConverter
import com.global.user.social.SocialSignInUseCase
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe

/**
 * Runs one social sign-in and completes when it ends. A signed-in account finishes the flow, through
 * the location step when that applies; an account that lacks data goes to the additional-data
 * step; a failure shows its message. Cancelling just completes.
 */
internal class SocialSignInOnSubscribe(
    private val socialSignInUseCase: SocialSignInUseCase,
    private val socialProvider: SocialProvider,
    private val origin: SignInGateOrigin,
    private val core: MviCore<SignInState, *, *, SignInSideEffects>,
    private val shouldShowLocationPermissionUseCase: ShouldShowLocationPermissionUseCase,
    private val gigyaToastMessageConverter: GigyaToastMessageConverter,
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        // Every callback ends with onComplete, so the Completable finishes on whichever outcome
        // the use case reports. onAccountIncomplete and onRequireEmail lead to the same
        // ADDITIONAL_DATA route.
        socialSignInUseCase(
            provider = socialProvider,
            origin = origin,
            onSuccess = {
                core.postSideEffect(
                    if (shouldShowLocationPermissionUseCase(origin)) {
                        // The location check is made at success time, for this origin.
                        SignInSideEffects.Navigate(AccountAccessRoute.LOCATION_PERMISSION)
                    } else {
                        SignInSideEffects.OnComplete
                    }
                )
                emitter.onComplete()
            },
            onAccountIncomplete = {
                core.postSideEffect(SignInSideEffects.Navigate(AccountAccessRoute.ADDITIONAL_DATA))
                emitter.onComplete()
            },
            onSignInFailed = { error ->
                gigyaToastMessageConverter.errorToMessage(error)?.let {
                    // errorToMessage can return null. In that case no snackbar is posted, and the
                    // stream still completes.
                    core.postSideEffect(SignInSideEffects.ShowSnackBar(it))
                }
                emitter.onComplete()
            },
            onRequireEmail = {
                core.postSideEffect(SignInSideEffects.Navigate(AccountAccessRoute.ADDITIONAL_DATA))
                emitter.onComplete()
            },
            onCancel = emitter::onComplete,
        )
    }
}
