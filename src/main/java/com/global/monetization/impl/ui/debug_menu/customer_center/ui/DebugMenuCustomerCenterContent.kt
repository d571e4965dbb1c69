/*
 * Shows the RevenueCat Customer Center full screen for the debug menu, wrapped in a Material theme
 * built from the app's design tokens. DebugMenuCustomerCenter places CustomerCenter inside
 * DebugMenuCustomerCenterTheme. That theme picks the dark or light token set from the system
 * setting, maps it onto a Material ColorScheme and provides it through MaterialTheme. The Customer
 * Center's dismiss callback goes straight to onBack.
 */
package com.global.monetization.impl.ui.debug_menu.customer_center.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.global.design_system.theme.BaseTheme
import com.global.design_system.theme.getAppTheme
import com.revenuecat.purchases.ui.revenuecatui.customercenter.CustomerCenter

@Composable
internal fun DebugMenuCustomerCenter(onBack: () -> Unit) {
    DebugMenuCustomerCenterTheme {
        // The background is read from MaterialTheme.colorScheme, so it resolves to
        // backgroundPrimaryDefault for the current system theme. onDismiss calls onBack directly.
        CustomerCenter(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
            onDismiss = onBack,
        )
    }
}

// Maps the app's theme tokens onto a Material color scheme for the current system theme.
@Composable
internal fun DebugMenuCustomerCenterTheme(content: @Composable () -> Unit) {
    // Both branches map the same token names to the same Material roles and differ only in using
    // darkColors or lightColors. Secondary reuses the primary tokens, and outline and the primary
    // and secondary containers all reuse interactivePrimaryDefault. A change to one branch must be
    // mirrored in the other to keep the two themes in step.
    val colors: ColorScheme = if (isSystemInDarkTheme()) {
        // The app theme is fetched inside each branch. Roles not passed here keep the Material
        // defaults of darkColorScheme.
        val tokens: BaseTheme = getAppTheme()
        darkColorScheme(
            primary = tokens.darkColors.primary,
            onPrimary = tokens.darkColors.textOnPrimary,
            primaryContainer = tokens.darkColors.interactivePrimaryDefault,
            onPrimaryContainer = tokens.darkColors.textContrastPrimary,
            secondary = tokens.darkColors.primary,
            onSecondary = tokens.darkColors.textOnPrimary,
            secondaryContainer = tokens.darkColors.interactivePrimaryDefault,
            onSecondaryContainer = tokens.darkColors.textContrastSecondary,
            background = tokens.darkColors.backgroundPrimaryDefault,
            onBackground = tokens.darkColors.textPrimary,
            surface = tokens.darkColors.surfaceCardSecondaryDefault,
            onSurface = tokens.darkColors.textPrimary,
            error = tokens.darkColors.surfaceCriticalDefault,
            onError = tokens.darkColors.textOnPrimary,
            errorContainer = tokens.darkColors.surfaceCriticalHovered,
            onErrorContainer = tokens.darkColors.textContrastPrimary,
            outline = tokens.darkColors.interactivePrimaryDefault
        )
    } else {
        val tokens: BaseTheme = getAppTheme()
        // Roles not passed here, such as tertiary, keep the defaults of lightColorScheme.
        lightColorScheme(
            primary = tokens.lightColors.primary,
            onPrimary = tokens.lightColors.textOnPrimary,
            primaryContainer = tokens.lightColors.interactivePrimaryDefault,
            onPrimaryContainer = tokens.lightColors.textContrastPrimary,
            secondary = tokens.lightColors.primary,
            onSecondary = tokens.lightColors.textOnPrimary,
            secondaryContainer = tokens.lightColors.interactivePrimaryDefault,
            onSecondaryContainer = tokens.lightColors.textContrastSecondary,
            background = tokens.lightColors.backgroundPrimaryDefault,
            onBackground = tokens.lightColors.textPrimary,
            surface = tokens.lightColors.surfaceCardSecondaryDefault,
            onSurface = tokens.lightColors.textPrimary,
            error = tokens.lightColors.surfaceCriticalDefault,
            onError = tokens.lightColors.textOnPrimary,
            errorContainer = tokens.lightColors.surfaceCriticalHovered,
            onErrorContainer = tokens.lightColors.textContrastPrimary,
            outline = tokens.lightColors.interactivePrimaryDefault
        )
    }
    MaterialTheme(colorScheme = colors) {
        // The content is drawn inside MaterialTheme, so its Material components read this color
        // scheme.
        content()
    }
}
