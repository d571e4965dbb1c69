/*
 * Builds the function that sets up the gate's MVI core. It first registers resolvers that map each
 * intent to its action, then registers four Rx processors, one per action. Loading emits a reducer
 * that fills the state from the sign-in config. Each tap processor logs the tap, posts a side
 * effect for the screen, and emits the identity reducer, so no tap changes the state.
 */
package com.global.account_access.ui.account_gate

import com.global.account_access.analytics.AccountAccessAnalytics
import com.global.account_access.api.AccountAccessRoute
import com.global.account_access.domain.ShouldShowLocationPermissionUseCase
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.guacamole.data.account_gate.BackgroundSize
import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviState
import com.global.guacamole.mvi3.identityComposeReducer
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope

private typealias AccountGateCore = MviCore<AccountGateState, AccountGateIntent, AccountGateAction, AccountGateSideEffects>

/**
 * Wires the gate: loading reads the links and backgrounds from the sign-in config; "maybe later"
 * leaves the gate, through the location step when that applies; sign in and create account open
 * their screens. Each tap is logged first.
 */
internal fun accountGateActionProcessor(
    globalConfigInteractor: GlobalConfigInteractor,
    analytics: AccountAccessAnalytics,
    shouldShowLocationPermissionUseCase: ShouldShowLocationPermissionUseCase,
): (AccountGateCore, CoroutineScope) -> Unit = { core, _ ->
    core.registerIntentResolvers {
        // Each tap resolver copies its intent's origin into the matching action; LoadPageIntent
        // resolves to an action that carries nothing.
        core.run {
            resolver<AccountGateIntent.LoadPageIntent> { AccountGateAction.LoadPageAction }
            resolver<AccountGateIntent.OnMaybeLaterClickIntent> { AccountGateAction.OnMaybeLaterClickAction(it.origin) }
            resolver<AccountGateIntent.OnSignInClickIntent> { AccountGateAction.OnSignInClickAction(it.origin) }
            resolver<AccountGateIntent.OnCreateAccountClickIntent> { AccountGateAction.OnCreateAccountClickAction(it.origin) }
        }
    }
    core.processors(
        LoadPageRxProcessor(core) { _: MviAction, _: MviState ->
            val signIn = globalConfigInteractor.features.signIn
            // accountGate may be null, and then each background size falls back to a default
            // BackgroundSize, the same as the state's defaults.
            val background = signIn.accountGate?.backgroundImageDTO
            // The config is read when the action arrives, so each load uses the current config,
            // and exactly one reducer is emitted per load.
            Observable.just(
                AccountGateReducers.getGlobalConfigLinks(
                    signIn.links.termsConditionsLink,
                    signIn.links.privacyPolicyLink,
                    signIn.links.resetPasswordLink,
                    background?.medium ?: BackgroundSize.Medium(),
                    background?.compact ?: BackgroundSize.Compact(),
                )
            )
        },
        MaybeLaterRxProcessor(core) { action: MviAction, _: MviState ->
            val origin = (action as AccountGateAction.OnMaybeLaterClickAction).origin
            // The close is logged before the destination is chosen, so it is counted even when the
            // location step follows.
            analytics.logGateCloseSelected(origin)
            // For example, ONBOARDING without location permission posts
            // Navigate(LOCATION_PERMISSION), while ONBOARDING with permission, or NONE, posts
            // OnDismiss.
            core.postSideEffect(
                if (shouldShowLocationPermissionUseCase(origin)) {
                    AccountGateSideEffects.Navigate(AccountAccessRoute.LOCATION_PERMISSION)
                } else {
                    AccountGateSideEffects.OnDismiss
                }
            )
            // The processor must still emit a reducer; the identity reducer keeps the state as it
            // was.
            Observable.just(identityComposeReducer<AccountGateState>())
        },
        SignInRxProcessor(core) { action: MviAction, _: MviState ->
            analytics.logSignInStarted((action as AccountGateAction.OnSignInClickAction).origin)
            // The screen collects this side effect and calls its onNavigate with SIGN_IN.
            core.postSideEffect(AccountGateSideEffects.Navigate(AccountAccessRoute.SIGN_IN))
            Observable.just(identityComposeReducer<AccountGateState>())
        },
        CreateAccountRxProcessor(core) { action: MviAction, _: MviState ->
            analytics.logSignUpStarted((action as AccountGateAction.OnCreateAccountClickAction).origin)
            // As with sign in, the screen turns this side effect into onNavigate(REGISTRATION).
            core.postSideEffect(AccountGateSideEffects.Navigate(AccountAccessRoute.REGISTRATION))
            Observable.just(identityComposeReducer<AccountGateState>())
        },
    )
}
