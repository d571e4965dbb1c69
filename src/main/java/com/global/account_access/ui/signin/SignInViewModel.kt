/*
 * Drives the sign-in screen through an MVI view model whose starting state, first intent and
 * middleware graph are all fixed in its constructor. Credential checks run in a top-level function
 * that yields a failure reducer, or null when both fields pass. Social sign-in is a static helper
 * that returns an observable of reducers, so middleware code can merge its result into the same
 * reducer stream the view model consumes.
 */
package com.global.account_access.ui.signin

import com.global.account_access.analytics.AccountAccessAnalytics
import com.global.account_access.domain.EmailSignInUseCase
import com.global.account_access.domain.GetGlobalIdConfigurationUseCase
import com.global.account_access.domain.ShouldShowLocationPermissionUseCase
import com.global.app_variant.AppVariant
import com.global.app_variant.AppVariantProvider
import com.global.core.SignInGateOrigin
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.network.rx3.IConnectivityObservable
import com.global.mvi_lifecycle.BaseMviViewModel
import com.global.user.gigya.SocialProvider
import com.global.user.gigya.error.GigyaToastMessageConverter
import com.global.user.social.SocialSignInUseCase
import com.global.webviews.domain.InjectWebViewQueryParamsUseCase
import io.reactivex.rxjava3.core.Observable

/** Returns a reducer reporting the validation errors, or null when both fields are valid. */
fun isEmailAndPasswordValid(email: String, password: String): ((SignInState) -> SignInState)? {
  val emailError =
    when {
      // Emptiness is tested before the @ check, so an empty email reports EmptyEmail rather than
      // InvalidEmail.
      email.isEmpty() -> EmailValidationError.EmptyEmail
      // Only the presence of an @ is checked, so "a@" passes while "user.example" yields
      // InvalidEmail.
      !email.contains("@") -> EmailValidationError.InvalidEmail
      else -> null
    }
  val passwordError =
    when {
      // Passwords are checked only for emptiness, so any non-empty value, even a single space,
      // counts as valid.
      password.isEmpty() -> PasswordValidationError.EmptyPassword
      else -> null
    }

  // Both errors are gathered before deciding, so email "abc" with an empty password produces one
  // reducer carrying InvalidEmail and EmptyPassword together.
  return if (emailError != null || passwordError != null) {
    SignInReducers.validationFailed(emailError, passwordError)
  } else {
    null
  }
}

/**
 * Dependencies are not kept as fields; they go to SignInMiddlewares, which the base class receives
 * as its builder. The configuration use case is invoked once to seed the state, and Twitter
 * sign-in is shown for every app variant except Riviera.
 */
class SignInViewModel(
    analytics: AccountAccessAnalytics,
    emailSignInUseCase: EmailSignInUseCase,
    gigyaToastMessageConverter: GigyaToastMessageConverter,
    socialSignInUseCase: SocialSignInUseCase,
    schedulerProvider: SchedulerProvider,
    connectivityObservable: IConnectivityObservable,
    resourceProvider: IResourceProvider,
    getGlobalIdConfigurationUseCase: GetGlobalIdConfigurationUseCase,
    shouldShowLocationPermissionUseCase: ShouldShowLocationPermissionUseCase,
    injectWebViewQueryParamsUseCase: InjectWebViewQueryParamsUseCase,
    appVariantProvider: AppVariantProvider,
): BaseMviViewModel<SignInState, SignInIntent, SignInAction, SignInSideEffects>(
    initialState = SignInState(
        globalIdConfiguration = getGlobalIdConfigurationUseCase(),
        showTwitterSignIn = appVariantProvider.appVariant != AppVariant.Riviera,
    ),
    initialIntent = SignInIntent.LoadPageIntent,
    builderFunc = SignInMiddlewares(
        schedulerProvider = schedulerProvider,
        emailSignInUseCase = emailSignInUseCase,
        analytics = analytics,
        shouldShowLocationPermissionUseCase = shouldShowLocationPermissionUseCase,
        gigyaToastMessageConverter = gigyaToastMessageConverter,
        injectWebViewQueryParamsUseCase = injectWebViewQueryParamsUseCase,
        connectivityObservable = connectivityObservable,
        socialSignInUseCase = socialSignInUseCase,
        resourceProvider = resourceProvider,
    ),
) {

    companion object {

        /**
         * Checks the internet connectivity, runs the social sign in when connected
         * and then emits an empty reducer
         */
        @JvmStatic
        fun socialSignIn(
            connectivityObservable: IConnectivityObservable,
            schedulerProvider: SchedulerProvider,
            socialSignInUseCase: SocialSignInUseCase,
            core: MviCore<SignInState, *, *, SignInSideEffects>,
            shouldShowLocationPermissionUseCase: ShouldShowLocationPermissionUseCase,
            gigyaToastMessageConverter: GigyaToastMessageConverter,
            resourceProvider: IResourceProvider,
            origin: SignInGateOrigin,
            socialProvider: SocialProvider
        ): Observable<(SignInState) -> SignInState> {

            // Subscription happens on the background scheduler. Each connectivity emission is
            // turned into a completable by SocialSignInFunction. andThen emits a single empty
            // reducer only after the upstream and all those completables finish, and an error in
            // any of them skips that reducer and propagates instead.
            return connectivityObservable.internetConnectivity()!!
                .subscribeOn(schedulerProvider.background)
                .flatMapCompletable(
                    SocialSignInFunction(
                        socialSignInUseCase,
                        socialProvider,
                        origin,
                        core,
                        shouldShowLocationPermissionUseCase,
                        gigyaToastMessageConverter,
                        resourceProvider
                    )
                ).andThen(Observable.just(SignInReducers.emptyReducer()))

        }

    }

}
