/*
 * Runs the account access flow as a standalone activity. onCreate reads the origin and the
 * starting route from the intent extras into two Compose states, then sets content that hosts
 * AccountAccessHost. The host builds a NavHost that starts at that route and maps each
 * AccountAccessRoute name to its screen, and screens move between routes by name through one nav
 * controller. Completing the flow sets RESULT_OK and then calls close. Leaving it calls close
 * directly, so no result is set. The injected navigator opens links and is also used when the main
 * screen has to be opened.
 */
package com.global.account_access

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.global.account_access.api.AccountAccessRoute
import com.global.account_access.ui.account_gate.AccountGateContent
import com.global.account_access.ui.location.LocationScreen
import com.global.account_access.ui.registration.RegistrationScreen
import com.global.account_access.ui.signin.AdditionalDataFragmentContent
import com.global.account_access.ui.signin.SignInScreen
import com.global.account_access.ui.utils.LocalNavController
import com.global.core.SignInGateOrigin
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.design_system.theme.DesignSystemTheme
import com.global.guacamole.data.bff.navigation.Link
import com.global.location.ui.LocationBehaviour
import com.global.logger.api.android_logger.Logger
import com.global.navigation.domain.INavigatorBehavior
import com.global.navigation.links.MainActivityLink
import org.koin.android.ext.android.inject

/**
 * The account access flow on its own screen, opened on the route and with the origin the intent
 * carries. Finishing the flow ends the screen with RESULT_OK; leaving it ends it without, opening
 * the main screen first when nothing else is left in the task.
 */
class AccountAccessActivity : BehaviorActivity() {

    /**
     * Koin resolves the navigator when value is first read; the initializer below reads it, so
     * resolution happens while the activity is being constructed.
     */
    val navigatorLazy: Lazy<INavigatorBehavior> = inject()

    /**
     * Initializer blocks run during construction, so both behaviours are added before onCreate or
     * any other lifecycle callback.
     */
    init {
        // The navigator opens its links from this screen while it is shown; the location step asks
        // for the permission through the location behaviour.
        addBehavior(navigatorLazy.value)
        addBehavior(LocationBehaviour(this))
    }

    /**
     * The defaults only hold until onCreate overwrites them, which happens before setContent reads
     * them; a null origin reaches the host as NONE.
     */
    val origin: MutableState<SignInGateOrigin?> = mutableStateOf(null)
    val route: MutableState<AccountAccessRoute> = mutableStateOf(AccountAccessRoute.ACCOUNT_GATE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        origin.value = readOrigin()
        route.value = readRoute()
        setContent {
            DesignSystemTheme {
                // onComplete sets RESULT_OK before close, so the caller sees success; onClose
                // skips setResult, so the caller gets the activity's default result.
                AccountAccessHost(
                    origin = origin.value ?: SignInGateOrigin.NONE,
                    route = route.value,
                    onClose = ::close,
                    onComplete = {
                        setResult(Activity.RESULT_OK)
                        close()
                    },
                    onNavigateToLink = { navigatorLazy.value.navigate(it) },
                )
            }
        }
    }

    /**
     * When this activity is the only one in its task, finishing would leave the task empty, so the
     * main screen is opened first; finish runs in both cases.
     */
    private fun close() {
        if (isTaskRoot) {
            navigatorLazy.value.navigate(MainActivityLink)
        }
        finish()
    }

    /**
     * A missing extra is logged and returns null; a name that matches no SignInGateOrigin constant
     * makes valueOf throw, which stops onCreate.
     */
    private fun readOrigin(): SignInGateOrigin? {
        val name = intent.getStringExtra(ORIGIN_KEY)
        if (name == null) {
            LOG.e("$ORIGIN_KEY not found in AccountAccessActivity arguments")
            return null
        }
        return SignInGateOrigin.valueOf(name)
    }

    /**
     * API 33 and later use the typed getter; older versions use the untyped one with a safe cast,
     * so a value of another type becomes null.
     */
    private fun readRoute(): AccountAccessRoute {
        val route = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(DESTINATION_SCREEN_KEY, AccountAccessRoute::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(DESTINATION_SCREEN_KEY) as? AccountAccessRoute
        }
        // A missing or mismatched route falls back to the gate, so the flow always has a start
        // destination.
        return route ?: AccountAccessRoute.ACCOUNT_GATE
    }

    /**
     * NavigateAccountGateImpl writes these keys, with the origin as its enum name and the route as
     * a Serializable, which matches how the readers above decode them.
     */
    companion object {
        const val ORIGIN_KEY = "ORIGIN_KEY"
        const val DESTINATION_SCREEN_KEY = "DESTINATION_SCREEN_KEY"

        private val LOG = Logger.create("ACCOUNT-", AccountAccessActivity::class.java)
    }
}

/**
 * The flow's screens by route; back from the first screen closes the flow.
 */
@Composable
fun AccountAccessHost(
    origin: SignInGateOrigin,
    route: AccountAccessRoute,
    onClose: () -> Unit,
    onComplete: () -> Unit,
    onNavigateToLink: (Link) -> Unit,
) {
    // onBack checks previousBackStackEntry: when it is null, the screen shown is the start
    // destination, so back closes the whole flow; otherwise one screen is popped.
    val navController = rememberNavController()
    val onBack: () -> Unit = { if (navController.previousBackStackEntry == null) onClose() else navController.popBackStack() }
    // Destinations are the route's enum name, which matches the composable names below; navigating
    // to a route that has no composable here fails.
    val onNavigate: (AccountAccessRoute) -> Unit = { navController.navigate(it.name) }
    // Screens deeper in the tree can read this controller through LocalNavController instead of
    // receiving it as a parameter.
    CompositionLocalProvider(LocalNavController provides navController) {
        // The start destination is the route taken from the intent, so back from a SIGN_IN start
        // closes the flow without passing through the gate.
        NavHost(navController = navController, startDestination = route.name) {
            composable(AccountAccessRoute.ACCOUNT_GATE.name) {
                // The gate gets onClose as its dismiss handler and no back handler of its own.
                AccountGateContent(origin, onNavigate = onNavigate, onDismiss = onClose)
            }
            composable(AccountAccessRoute.SIGN_IN.name) {
                SignInScreen(
                    origin = origin,
                    onNavigate = onNavigate,
                    onNavigateToLink = onNavigateToLink,
                    onBackClick = onBack,
                    onSignInComplete = onComplete,
                )
            }
            composable(AccountAccessRoute.REGISTRATION.name) {
                RegistrationScreen(
                    origin = origin,
                    onNavigate = onNavigate,
                    onNavigateToLink = onNavigateToLink,
                    onBackClick = onBack,
                    onComplete = onComplete,
                )
            }
            // This screen gets no callbacks from the host.
            composable(AccountAccessRoute.ADDITIONAL_DATA.name) { AdditionalDataFragmentContent() }
            // Finishing the location step calls onComplete, so it ends the flow with RESULT_OK,
            // just like finishing sign-in or registration.
            composable(AccountAccessRoute.LOCATION_PERMISSION.name) { LocationScreen(onComplete = onComplete) }
        }
    }
}
