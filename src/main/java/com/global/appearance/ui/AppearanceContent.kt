/*
 * Hosts the appearance flow. The outer overload gets the view model from Koin and acts on its side
 * effects by closing or navigating. It then wraps the inner overload in the design-system theme.
 * The inner overload builds a NavHost that starts on the appearance screen and can push the colour
 * theme screen. Both overloads use the same remembered nav controller, so navigation requested by
 * the view model and the back action of each screen act on one back stack.
 */
package com.global.appearance.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.global.appearance.ui.colourtheme.ColourThemeScreen
import com.global.design_system.theme.DesignSystemTheme
import com.global.ui_components.utils.collectWithLifecycle
import org.koin.androidx.compose.koinViewModel

@Composable
fun AppearanceContent(
    model: AppearanceViewModel = koinViewModel(),
    onBackPressed: () -> Unit,
) {
    val navController = rememberNavController()

    // Close calls the caller's back handler, which in the activity finishes it.
    model.sideEffects.collectWithLifecycle { effect ->
        when (effect) {
            is AppearanceSideEffects.Close -> onBackPressed()
            is AppearanceSideEffects.Navigate -> {
                navController.navigate(effect.route.screen)
            }
        }
    }

    DesignSystemTheme {
        AppearanceContent(
            navController = navController,
            sendIntent = model::sendIntent
        )
    }
}

@Composable
fun AppearanceContent(
    navController: NavHostController,
    sendIntent: (AppearanceIntent) -> Unit,
) {
    NavHost(
        navController = navController,
        startDestination = AppearanceRoute.APPEARANCE.screen,
        builder = {
            composable(AppearanceRoute.APPEARANCE.screen) {
                AppearanceScreen(sendIntent)
            }
            composable(AppearanceRoute.COLOUR_THEME.screen) {
                // Back from the colour theme screen only pops this nav stack, which returns to the
                // appearance screen without closing the activity.
                ColourThemeScreen(onBackPressed = { navController.popBackStack() })
            }
        }
    )
}
