/*
 * Turns sign-in screen intents into actions, and actions into streams of state reducers on an
 * MviCore. invoke first registers one resolver per intent type, then one processor per action
 * type. Processors reach the screen in two ways: reducers they return change the state, and side
 * effects they post on the core trigger navigation and links. Email sign-in validates the input
 * before calling the use case. The three social buttons share one path that differs only in the
 * SocialProvider passed. The register and create-one-free paths both log the sign-up start and
 * then navigate to registration.
 */
package com.global.account_access.ui.signin

import com.global.account_access.analytics.AccountAccessAnalytics
import com.global.account_access.api.AccountAccessRoute
import com.global.account_access.domain.EmailSignInUseCase
import com.global.account_access.domain.ShouldShowLocationPermissionUseCase
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.network.rx3.IConnectivityObservable
import com.global.navigation.links.ChromeTabLink
import com.global.user.gigya.SocialProvider
import com.global.user.gigya.error.GigyaToastMessageConverter
import com.global.user.social.SocialSignInUseCase
import com.global.webviews.domain.InjectWebViewQueryParamsUseCase
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope

/**
 * The alias fixes MviCore's four type parameters in this order: state, intent, action, side
 * effect.
 */
private typealias SignInCore = MviCore<SignInState, SignInIntent, SignInAction, SignInSideEffects>

/**
 * Wires the sign-in screen: email sign-in (checked first, then run off the main thread), the three
 * social sign-ins, the links to registration and to the password reset page.
 */
internal class SignInMiddlewares(
    private val schedulerProvider: SchedulerProvider,
    private val emailSignInUseCase: EmailSignInUseCase,
    private val analytics: AccountAccessAnalytics,
    private val shouldShowLocationPermissionUseCase: ShouldShowLocationPermissionUseCase,
    private val gigyaToastMessageConverter: GigyaToastMessageConverter,
    injectWebViewQueryParamsUseCase: InjectWebViewQueryParamsUseCase,
    private val connectivityObservable: IConnectivityObservable,
    private val socialSignInUseCase: SocialSignInUseCase,
    private val resourceProvider: IResourceProvider,
) : (SignInCore, CoroutineScope) -> Unit {

    override fun invoke(core: SignInCore, scope: CoroutineScope) {
        // Each resolver maps one SignInIntent subtype to the matching action and copies over only
        // the fields its processor later reads.
        core.registerIntentResolvers {
            core.run {
                resolver<SignInIntent.LoadPageIntent> { SignInAction.LoadPageAction }
                // Email, password and origin pass through unchanged here; they are validated only
                // later, inside signIn.
                resolver<SignInIntent.OnSignInClickIntent> { SignInAction.OnSignInClickAction(it.email, it.password, it.origin) }
                resolver<SignInIntent.OnAppleClickIntent> { SignInAction.OnAppleClickAction(it.origin) }
                resolver<SignInIntent.OnFacebookClickIntent> { SignInAction.OnFacebookClickAction(it.origin) }
                resolver<SignInIntent.OnXClickIntent> { SignInAction.OnXClickAction(it.origin) }
                resolver<SignInIntent.OnCreateOneFreeIntent> { SignInAction.OnCreateOneFreeAction(it.origin) }
                resolver<SignInIntent.OnRegisterClickIntent> { SignInAction.OnRegisterClickAction(it.origin) }
                resolver<SignInIntent.OnForgotPasswordClickIntent> { SignInAction.OnForgotPasswordClickAction(it.resetPasswordLink) }
            }
        }
        // Each processor's lambda casts the action to the type it was registered for. The X button
        // maps to SocialProvider.TWITTER, not to a provider named after X. forActions lets these
        // processors accept the core's SignInAction stream.
        core.processors(
            LoadPageSequentialProcessor { SignInReducers.emptyReducer() }.forActions(),
            OnSignInClickProcessor(core) { action, _ -> signIn(core, action as SignInAction.OnSignInClickAction) }.forActions(),
            OnAppleClickProcessor(core) { action, _ ->
                social(core, (action as SignInAction.OnAppleClickAction).origin, SocialProvider.APPLE)
            }.forActions(),
            OnFacebookClickProcessor(core) { action, _ ->
                social(core, (action as SignInAction.OnFacebookClickAction).origin, SocialProvider.FACEBOOK)
            }.forActions(),
            OnXClickProcessor(core) { action, _ ->
                social(core, (action as SignInAction.OnXClickAction).origin, SocialProvider.TWITTER)
            }.forActions(),
            OnCreateOneFreeProcessor(core) { action, _ ->
                register(core, (action as SignInAction.OnCreateOneFreeAction).origin)
            }.forActions(),
            OnRegisterClickSequentialProcessor { action ->
                analytics.logSignUpStarted((action as SignInAction.OnRegisterClickAction).origin)
                // Navigation goes out as a one-off side effect rather than through the state, so
                // this sequential processor returns only emptyReducer().
                core.postSideEffect(SignInSideEffects.Navigate(AccountAccessRoute.REGISTRATION))
                SignInReducers.emptyReducer()
            }.forActions(),
            OnForgotPasswordClickProcessor(core) { action, _ ->
                analytics.logForgotPasswordTapped()
                // The reset link comes from the intent as it was built by the form, and is opened
                // through a ChromeTabLink.
                val link = (action as SignInAction.OnForgotPasswordClickAction).resetPasswordLink
                core.postSideEffect(SignInSideEffects.NavigateToLink(ChromeTabLink(link)))
                // This processor type expects a stream of reducers, unlike the sequential one
                // above, so the single reducer is wrapped in Observable.just.
                Observable.just(SignInReducers.emptyReducer())
            }.forActions(),
        )
    }

    /** Invalid input only shows its errors; valid input shows loading until the sign-in ends. */
    private fun signIn(core: SignInCore, action: SignInAction.OnSignInClickAction): Observable<(SignInState) -> SignInState> {
        // isEmailAndPasswordValid returns a reducer when the input is invalid and null when it is
        // valid. On invalid input the early return emits that reducer alone, so the use case never
        // runs and loading never shows.
        isEmailAndPasswordValid(action.email, action.password)?.let { return Observable.just(it) }
        // Maybe.create wraps the callback-based use case. It runs on the background scheduler, and
        // its result is mapped on the main scheduler, where SignInResultMapper can post side
        // effects. startWithItem puts loading(true) ahead of the result reducer.
        return Maybe.create { emitter -> emailSignInUseCase(action.email, action.password, SignInEmitterListener(emitter)) }
            .toObservable()
            .subscribeOn(schedulerProvider.background)
            .observeOn(schedulerProvider.main)
            .map(SignInResultMapper(analytics, action, core, shouldShowLocationPermissionUseCase, gigyaToastMessageConverter))
            .startWithItem(SignInReducers.loading(true))
    }

    // Fills in the fixed dependencies; only origin and provider vary between the Apple, Facebook
    // and X buttons.
    private fun social(core: SignInCore, origin: com.global.core.SignInGateOrigin, provider: SocialProvider) =
        SignInViewModel.socialSignIn(
            connectivityObservable,
            schedulerProvider,
            socialSignInUseCase,
            core,
            shouldShowLocationPermissionUseCase,
            gigyaToastMessageConverter,
            resourceProvider,
            origin,
            provider,
        )

    // Does the same steps as the OnRegisterClick processor, but for a non-sequential processor, so
    // it returns a one-item Observable.
    private fun register(core: SignInCore, origin: com.global.core.SignInGateOrigin): Observable<(SignInState) -> SignInState> {
        // Analytics is logged before navigation is posted, so the sign-up start is recorded even
        // when the screen changes right away.
        analytics.logSignUpStarted(origin)
        core.postSideEffect(SignInSideEffects.Navigate(AccountAccessRoute.REGISTRATION))
        return Observable.just(SignInReducers.emptyReducer())
    }
}

/** The processors here take the core's actions as plain MviActions. */
@Suppress("UNCHECKED_CAST")
private fun ((Observable<MviAction>) -> Observable<*>).forActions(): (Observable<SignInAction>) -> Observable<*> =
    { actions -> this(actions as Observable<MviAction>) }
