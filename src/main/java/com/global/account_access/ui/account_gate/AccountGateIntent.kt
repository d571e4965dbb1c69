/*
 * The inputs the gate's view model accepts; each tap intent carries an origin that its resolver
 * copies into the matching action.
 */
package com.global.account_access.ui.account_gate

import com.global.core.SignInGateOrigin
import com.global.guacamole.mvi3.MviIntent

sealed interface AccountGateIntent : MviIntent {
    data object LoadPageIntent : AccountGateIntent
    data class OnMaybeLaterClickIntent(val origin: SignInGateOrigin) : AccountGateIntent
    data class OnSignInClickIntent(val origin: SignInGateOrigin) : AccountGateIntent
    data class OnCreateAccountClickIntent(val origin: SignInGateOrigin) : AccountGateIntent
}
