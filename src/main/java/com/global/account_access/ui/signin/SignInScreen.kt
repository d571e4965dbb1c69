/*
 * Builds the sign-in page by wiring two view models into a Container scaffold. State from
 * SignInViewModel and AccountGateViewModel is collected with lifecycle awareness and passed to
 * SignInScreenContent. One-shot side effects from the sign-in view model are sent to the caller's
 * navigation and completion callbacks, or shown as a short snackbar. The AccountGateViewModel is
 * resolved through Koin with the origin as its parameter; the sign-in view model is resolved with
 * none.
 */
package com.global.account_access.ui.signin

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.global.account_access.api.AccountAccessRoute
import com.global.account_access.ui.account_gate.AccountGateViewModel
import com.global.account_access.ui.container.Container
import com.global.core.SignInGateOrigin
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.guacamole.data.bff.navigation.Link
import com.global.player.R
import com.global.ui_components.utils.collectWithLifecycle
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@DesignSystemScreenPreview
@Composable
fun SignInContentPreview() {
    DesignSystemTheme {
    }
}

/**
 * Build SignIn page
 *
 * @param origin The navigation origin.
 * @param accountGateViewModel View model for Account Gate.
 * @param signInViewModel ViewModel used to handle navigation
 * to authentication pages.
 * @param onNavigate Navigate to action callback.
 * @param onNavigateToLink Navigate to link callback.
 * @param onBackClick An action to be invoked when back button is clicked.
 * @param onSignInComplete Sign in complete callback.
 */
@Composable
fun SignInScreen(
    origin: SignInGateOrigin,
    accountGateViewModel: AccountGateViewModel = koinViewModel { parametersOf(origin) },
    signInViewModel: SignInViewModel = koinViewModel(),
    onNavigate: (AccountAccessRoute) -> Unit,
    onNavigateToLink: (Link) -> Unit,
    onBackClick: () -> Unit,
    onSignInComplete: () -> Unit,
) {

    // Remembered so the same host survives recomposition; it is shared between the Container,
    // which displays snackbars, and the side-effect handler, which posts them.
    val snackbarHostState = remember { SnackbarHostState() }
    val signInState by signInViewModel.uiState.collectAsStateWithLifecycle()
    val accountGateState by accountGateViewModel.uiState.collectAsStateWithLifecycle()
    val signInSideEffect = signInViewModel.sideEffects

    // Keyed on the three callbacks, so a new handler is built only when one of them changes;
    // snackbarHostState comes from remember and so needs no key. The handler is a suspend function
    // because showSnackbar suspends until the snackbar is dismissed.
    val target: suspend (SignInSideEffects) -> Unit = remember(onNavigate, onNavigateToLink, onSignInComplete) {
        { sideEffect: SignInSideEffects ->
            when (sideEffect) {
                is SignInSideEffects.OnComplete -> onSignInComplete()
                is SignInSideEffects.Navigate -> onNavigate(sideEffect.route)
                is SignInSideEffects.NavigateToLink -> onNavigateToLink(sideEffect.link)
                is SignInSideEffects.ShowSnackBar -> snackbarHostState.showSnackbar(
                    sideEffect.description,
                    duration = SnackbarDuration.Short,
                )
            }
        }
    }

    Container(
        stringResource(R.string.sign_in_global_id_title),
        true,
        snackbarHostState,
        onBackClick = onBackClick,
    ) {
        SignInScreenContent(
            signInViewModel,
            origin,
            accountGateState,
            signInState,
        )
    }
    // Each side effect emitted by the sign-in view model is passed to target.
    signInSideEffect.collectWithLifecycle(
        collector = target,
    )
}
