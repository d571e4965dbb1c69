/*
 * Maps a connectivity flag to the work of a social sign-in. When connected, it returns a deferred
 * Completable built from SocialSignInOnSubscribe with the given provider, origin and
 * collaborators. When offline, it posts a snackbar right away and returns a Completable that is
 * already complete.
 */
package com.global.account_access.ui.signin

import com.global.account_access.domain.ShouldShowLocationPermissionUseCase
import com.global.core.SignInGateOrigin
import com.global.corecontracts.IResourceProvider
import com.global.guacamole.mvi3.MviCore
import com.global.player.R
import com.global.user.gigya.SocialProvider
import com.global.user.gigya.error.GigyaToastMessageConverter
import com.global.user.social.SocialSignInUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Util to handle social signIn
 * If no internet connection is available, up on a sign in attempt, a snack bar will be display
 * informing that is needed a internet connection
 */
class SocialSignInFunction(
    private val socialSignInUseCase: SocialSignInUseCase,
    private val socialProvider: SocialProvider,
    private val origin: SignInGateOrigin,
    private val core: MviCore<SignInState, *, *, SignInSideEffects>,
    private val shouldShowLocationPermissionUseCase: ShouldShowLocationPermissionUseCase,
    private val gigyaToastMessageConverter: GigyaToastMessageConverter,
    private val resourceProvider: IResourceProvider,
) : Function<Boolean, CompletableSource> {

    /**
     * The resource provider serves only the offline path and is not passed on to
     * SocialSignInOnSubscribe.
     */
    override fun apply(isConnected: Boolean): CompletableSource {

        return if (isConnected)
            // Completable.create starts nothing until something subscribes. Each subscription
            // calls into the same SocialSignInOnSubscribe instance created here.
            Completable.create(
                SocialSignInOnSubscribe(
                    socialSignInUseCase = socialSignInUseCase,
                    socialProvider = socialProvider,
                    origin = origin,
                    core = core,
                    shouldShowLocationPermissionUseCase = shouldShowLocationPermissionUseCase,
                    gigyaToastMessageConverter = gigyaToastMessageConverter,
                )
            )
        else {

            with(resourceProvider) {

                // The snackbar text is the no-internet string and the unable-to-sign-in string
                // joined by a newline. It is posted during apply, before anything subscribes to
                // the returned Completable.
                core.postSideEffect(
                    sideEffect = SignInSideEffects.ShowSnackBar(
                        getString(R.string.no_internet_connection) +
                                "\n" +
                                getString(R.string.unable_sign_in_without_internet)
                    )
                )

            }

            // Completing rather than erroring lets the downstream chain finish normally, so the
            // offline case ends with only the snackbar shown.
            return Completable.complete()

        }

    }

}
