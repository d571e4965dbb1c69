/*
 * Hosts the registration steps in a nested NavHost inside the shared container. It reads both view
 * models' state as lifecycle-aware Compose state and passes slices of it to each step screen.
 * Every route carries current and total progress arguments, which the container's progress bar
 * reads from the current back-stack entry. Step screens send intents, the registration view model
 * answers with side effects, and the collector at the end turns those into navigation, snackbars
 * or callbacks to the host. Back pops the nested stack, and it leaves through onBackClick only
 * when nothing is behind the current screen.
 */
package com.global.account_access.ui.registration

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.global.account_access.api.AccountAccessRoute
import com.global.account_access.ui.account_gate.AccountGateViewModel
import com.global.account_access.ui.container.Container
import com.global.account_access.ui.registration.error.EmailAlreadyExistsScreen
import com.global.account_access.ui.registration.error.InvalidEmailScreen
import com.global.core.SignInGateOrigin
import com.global.guacamole.data.bff.navigation.Link
import com.global.player.R
import com.global.ui_components.utils.collectWithLifecycle
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Both arguments have defaults, so the start destination, which is opened without values, reads 0
 * of 8.
 */
private val progressArguments: List<NamedNavArgument> = listOf(
    navArgument("current") { type = NavType.IntType; defaultValue = 0 },
    navArgument("total") { type = NavType.IntType; defaultValue = RegistrationSteps.stepOrder.size },
)

/**
 * The registration steps, one screen each, starting with the email. The view model's side effects
 * move between the steps, show errors and leave the flow.
 */
@Composable
internal fun RegistrationScreen(
    origin: SignInGateOrigin,
    onNavigate: (AccountAccessRoute) -> Unit,
    onNavigateToLink: (Link) -> Unit,
    onBackClick: () -> Unit,
    onComplete: () -> Unit,
    accountGateViewModel: AccountGateViewModel = koinViewModel { parametersOf(origin) },
    viewModel: RegistrationViewModel = koinViewModel { parametersOf(origin) },
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val accountGateState by accountGateViewModel.uiState.collectAsStateWithLifecycle()
    val navController = rememberNavController()
    val snackbarHostState = remember { SnackbarHostState() }
    // A single flag is remembered across recompositions and handed to both the finishing-up and
    // confirmation screens, so both see the same value.
    val navigationLock = remember { mutableStateOf(false) }
    val entry by navController.currentBackStackEntryAsState()
    // Progress stays null until the nav graph has a current entry; after that it comes from that
    // entry's arguments.
    val progress = entry?.arguments?.let {
        RegistrationProgress(it.getInt("current"), it.getInt("total")).asPercentileFloat()
    }
    val onIntent: (RegistrationIntent) -> Unit = viewModel::sendIntent
    // These strings are resolved during composition so the suspending side-effect handler below
    // can use them.
    val noNetworkText = stringResource(R.string.no_internet_connection)
    val serverErrorText = stringResource(R.string.something_went_wrong)

    Container(
        title = stringResource(R.string.create_account),
        snackbarHostState = snackbarHostState,
        progress = progress,
        onBackClick = { if (navController.previousBackStackEntry == null) onBackClick() else navController.popBackStack() },
    ) {
        // Each destination is registered with its placeholder route, so navigation must use
        // withProgress with the same screen name to match it.
        NavHost(navController = navController, startDestination = RegistrationRoute.EMAIL.routeWithProgress()) {
            composable(RegistrationRoute.EMAIL.routeWithProgress(), progressArguments) {
                EmailScreen(state.isLoading, state.globalIdConfiguration, state.email, onIntent)
            }
            composable(RegistrationRoute.PASSWORD.routeWithProgress(), progressArguments) {
                PasswordScreen(state.password, onIntent)
            }
            composable(RegistrationRoute.NAME.routeWithProgress(), progressArguments) {
                NameScreen(state.firstName, onIntent)
            }
            composable(RegistrationRoute.DATE_OF_BIRTH.routeWithProgress(), progressArguments) {
                // The processor picks its parse pattern from the native date picker feature flag.
                // This state flag has to reflect the same feature flag, or the entered text will
                // not parse.
                if (state.isNativeDatePickerEnabled) {
                    DateOfBirthScreenWithNativeDatePiker(state.dateOfBirth, onIntent)
                } else {
                    DateOfBirthScreen(state.dateOfBirth, onIntent)
                }
            }
            composable(RegistrationRoute.GENDER.routeWithProgress(), progressArguments) {
                GenderScreen(state.gender, onIntent)
            }
            composable(RegistrationRoute.COUNTRY.routeWithProgress(), progressArguments) {
                CountryScreen(state.country, state.availableCountries, onIntent)
            }
            composable(RegistrationRoute.POSTCODE.routeWithProgress(), progressArguments) {
                PostcodeScreen(state.postcode, onIntent)
            }
            composable(RegistrationRoute.FINISHING_UP.routeWithProgress(), progressArguments) {
                FinishingUpScreen(accountGateState, state.finishingUp, navigationLock, onIntent)
            }
            composable(RegistrationRoute.CONFIRMATION.routeWithProgress(), progressArguments) {
                ConfirmationScreen(state.createdUser, navigationLock, onIntent)
            }
            composable(RegistrationRoute.INVALID_EMAIL.routeWithProgress(), progressArguments) {
                // Both email error screens show the stored email text, which emailNext stores even
                // for an existing address.
                InvalidEmailScreen(state.email.value, onIntent)
            }
            composable(RegistrationRoute.EMAIL_ALREADY_EXISTS.routeWithProgress(), progressArguments) {
                EmailAlreadyExistsScreen(state.email.value, onIntent)
            }
        }
    }

    viewModel.sideEffects.collectWithLifecycle { sideEffect ->
        when (sideEffect) {
            is RegistrationSideEffects.Navigate -> navController.navigate(sideEffect.route.withProgress(sideEffect.progress)) {
                // popUpTo(0) removes every entry before navigating, so back from the new screen
                // has nothing behind it and leaves the flow.
                if (sideEffect.needClearBackStack) {
                    popUpTo(0)
                }
            }
            is RegistrationSideEffects.PopBackTo ->
                navController.popBackStack(sideEffect.route.routeWithProgress(), inclusive = false)
            is RegistrationSideEffects.Loading -> onIntent(RegistrationIntent.Loading(sideEffect.isVisible))
            is RegistrationSideEffects.Error -> snackbarHostState.showSnackbar(
                when (val error = sideEffect.error) {
                    // Generic errors use the strings resolved above, while Gigya errors already
                    // carry their own text.
                    RegistrationError.NoNetwork -> noNetworkText
                    RegistrationError.Server -> serverErrorText
                    is RegistrationError.Gigya -> error.message
                    is RegistrationError.CustomerSupportEmail -> error.message ?: serverErrorText
                }
            )
            is RegistrationSideEffects.NavigateToAccountScreen -> onNavigate(sideEffect.route)
            // Leaves the flow through the host callback, which is also what StartListeningClicked
            // leads to when no location step is shown.
            RegistrationSideEffects.OnComplete -> onComplete()
            is RegistrationSideEffects.NavigateToLink -> onNavigateToLink(sideEffect.link)
        }
    }
}
