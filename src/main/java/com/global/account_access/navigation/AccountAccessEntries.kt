/*
 * Registers the account access screens with the app's ScreenRegistry, each under an
 * AccountAccessFlow key that carries the origin. Moves between screens go through navigate, which
 * builds the next key from the route and the current key's origin, so the origin stays the same
 * through the flow. Links open through the injected navigator, and back, dismiss and completion go
 * to the router.
 */
package com.global.account_access.navigation

import com.global.account_access.api.AccountAccessRoute
import com.global.account_access.ui.account_gate.AccountGateContent
import com.global.account_access.ui.location.LocationScreen
import com.global.account_access.ui.registration.RegistrationScreen
import com.global.account_access.ui.signin.AdditionalDataFragmentContent
import com.global.account_access.ui.signin.SignInScreen
import com.global.account_access.ui.utils.toScreen
import com.global.core.SignInGateOrigin
import com.global.guacamole.navigation.INavigator
import com.global.navigation.api.Router
import com.global.navigation.api.ScreenEntries
import com.global.navigation.api.ScreenRegistry
import com.global.navigation.api.screens.AccountAccessFlow

/**
 * The account access screens inside the main navigation. Finishing the flow returns to the root
 * screen; leaving a screen goes back one step.
 */
class AccountAccessEntries(
    val router: Router,
    private val navigator: INavigator,
) : ScreenEntries {

    /**
     * Gate dismissal and back both call navigateBack, and they do not check for an empty back
     * stack the way the activity's host does.
     */
    override fun ScreenRegistry.register() {
        entry<AccountAccessFlow.AccountGateScreen>(content = { key ->
            AccountGateContent(key.origin, onNavigate = { navigate(it, key.origin) }, onDismiss = router::navigateBack)
        })
        entry<AccountAccessFlow.SignInScreen>(content = { key ->
            SignInScreen(
                origin = key.origin,
                onNavigate = { navigate(it, key.origin) },
                onNavigateToLink = { navigator.navigate(it) },
                onBackClick = router::navigateBack,
                onSignInComplete = router::goToRoot,
            )
        })
        entry<AccountAccessFlow.RegistrationScreen>(content = { key ->
            RegistrationScreen(
                origin = key.origin,
                onNavigate = { navigate(it, key.origin) },
                onNavigateToLink = { navigator.navigate(it) },
                onBackClick = router::navigateBack,
                onComplete = router::goToRoot,
            )
        })
        // Finishing the location step also calls goToRoot, so when it follows sign-in it ends the
        // flow in the same way.
        entry<AccountAccessFlow.LocationScreen>(content = { LocationScreen(onComplete = router::goToRoot) })
        // This screen gets no callbacks here.
        entry<AccountAccessFlow.AdditionalDataScreen>(content = { AdditionalDataFragmentContent() })
    }

    /**
     * route.toScreen(origin) builds the key for the next screen, and router.navigateTo pushes it.
     */
    private fun navigate(route: AccountAccessRoute, origin: SignInGateOrigin) =
        router.navigateTo(route.toScreen(origin))
}
