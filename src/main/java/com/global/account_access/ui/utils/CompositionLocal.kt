/*
 * Exposes the NavHostController through composition; reading it anywhere no value was provided
 * throws instead of returning a default.
 */
package com.global.account_access.ui.utils

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

val LocalNavController: ProvidableCompositionLocal<NavHostController> =
    staticCompositionLocalOf { error("No NavController provided") }
