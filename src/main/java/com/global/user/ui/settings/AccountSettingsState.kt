/*
 * Defines the MVI pieces of the settings account row: a state holding the signed-in account (null
 * when signed out), the intents its taps send, the actions they resolve to, and reducers that map
 * results onto the state. The details reducer builds a fresh state from an Optional account, so an
 * empty Optional always yields SIGNED_OUT. The two navigation reducers return the state unchanged.
 */
package com.global.user.ui.settings

import com.global.guacamole.data.signin.UserAccountDetails
import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent
import com.global.guacamole.mvi3.MviState
import com.global.guacamole.mvi3.MviView
import java8.util.Optional

/** The account row of the settings list: the signed-in account, or null while signed out. */
data class AccountSettingsState(val account: UserAccountDetails?) : MviState {
    val isSignedIn: Boolean get() = account != null

    companion object {
        @JvmField
        val SIGNED_OUT = AccountSettingsState(null)
    }
}

sealed class AccountSettingsIntent : MviIntent
object InitialIntent : AccountSettingsIntent()
object SignInClicked : AccountSettingsIntent()
object ViewProfileClicked : AccountSettingsIntent()
object OnManageSubscriptionClicked : AccountSettingsIntent()

sealed class AccountSettingsAction : MviAction
object GetAccountDetailsAction : AccountSettingsAction()
object SignInNavigationAction : AccountSettingsAction()
object ViewProfileNavigationAction : AccountSettingsAction()
object OnManageSubscriptionClickedAction : AccountSettingsAction()

object AccountSettingsReducers {
    /** Navigation leaves the row as it is. */
    fun getSignInNavigationReducer(): (AccountSettingsState) -> AccountSettingsState = { it }

    fun getViewProfileReducer(): (AccountSettingsState) -> AccountSettingsState = { it }

    /**
     * Replaces the whole state rather than copying it, so nothing from the previous state survives
     * a refresh of the account.
     */
    fun getAccountDetailsReducer(account: Optional<UserAccountDetails>): (AccountSettingsState) -> AccountSettingsState =
        { if (account.isPresent) AccountSettingsState(account.get()) else AccountSettingsState.SIGNED_OUT }
}

/** The view of the settings list's account row. */
interface IAccountSettingsWidgetAdapter : MviView<AccountSettingsIntent, AccountSettingsState>
