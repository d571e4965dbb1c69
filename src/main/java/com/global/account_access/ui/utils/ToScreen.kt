/*
 * Maps each AccountAccessRoute to its navigation Screen. The when is an expression, so it must
 * cover every route. The gate, sign-in and registration screens carry the origin; the
 * additional-data and location screens ignore it.
 */
package com.global.account_access.ui.utils

import com.global.account_access.api.AccountAccessRoute
import com.global.core.SignInGateOrigin
import com.global.navigation.api.screens.AccountAccessFlow
import com.global.navigation.api.screens.Screen

/** The navigation screen that shows this route, opened from [origin]. */
fun AccountAccessRoute.toScreen(origin: SignInGateOrigin): Screen = when (this) {
    AccountAccessRoute.ACCOUNT_GATE -> AccountAccessFlow.AccountGateScreen(origin)
    AccountAccessRoute.SIGN_IN -> AccountAccessFlow.SignInScreen(origin)
    AccountAccessRoute.REGISTRATION -> AccountAccessFlow.RegistrationScreen(origin)
    AccountAccessRoute.ADDITIONAL_DATA -> AccountAccessFlow.AdditionalDataScreen
    AccountAccessRoute.LOCATION_PERMISSION -> AccountAccessFlow.LocationScreen
}
