/*
 * The actions the gate's intents resolve to, one per intent; each of the three tap actions keeps
 * its intent's origin so the processors can log it.
 */
package com.global.account_access.ui.account_gate

import com.global.core.SignInGateOrigin
import com.global.guacamole.mvi3.MviAction

sealed interface AccountGateAction : MviAction {
    data object LoadPageAction : AccountGateAction
    data class OnMaybeLaterClickAction(val origin: SignInGateOrigin) : AccountGateAction
    data class OnSignInClickAction(val origin: SignInGateOrigin) : AccountGateAction
    data class OnCreateAccountClickAction(val origin: SignInGateOrigin) : AccountGateAction
}
