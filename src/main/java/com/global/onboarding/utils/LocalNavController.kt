/*
 * Gives composables a NavController through composition; reading it without a provided value
 * throws.
 */
package com.global.onboarding.utils

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavController

val localNavController = staticCompositionLocalOf<NavController> { error("NavController has not been initialized.") }
