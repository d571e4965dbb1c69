/*
 * Defines the sign-out row's MVI state, intents and actions, and the presenter that wires them
 * together. The initial intent resolves to a status action, whose processor follows the sign-in
 * state stream and turns each emission into a reducer. A click resolves to a sign-out action that
 * runs sequentially: it logs the tap, signs out and marks the row loading. Loading clears again
 * only when the sign-in state stream next emits.
 */
package com.global.user.ui.settings

import com.global.core.adapter.WidgetPresenter
import com.global.guacamole.mvi3.BaseMviPresenter
import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent
import com.global.guacamole.mvi3.MviState
import com.global.guacamole.mvi3.MviView
import com.global.user.UserAnalytics
import com.global.user.models.SignInState
import com.global.user.models.SignInUserModel

/** The sign-out row: shown while signed in; a tap signs out and shows the row busy. */
data class SignOutWidgetState(val isSignInVisible: Boolean = false, val isLoading: Boolean = false) : MviState

sealed class SignOutWidgetIntent : MviIntent
object SignOutInitialIntent : SignOutWidgetIntent()
object SignOutClickedIntent : SignOutWidgetIntent()

sealed class SignOutWidgetAction : MviAction
object SignInStatusAction : SignOutWidgetAction()
object SignOutAction : SignOutWidgetAction()

object SignOutWidgetReducer {
    /**
     * Only sets loading; visibility waits for the next sign-in state from the status processor.
     */
    fun signOutStateReducer(): (SignOutWidgetState) -> SignOutWidgetState = { it.copy(isLoading = true) }
}

interface ISignOutWidgetAdapter : MviView<SignOutWidgetIntent, SignOutWidgetState>

class SignOutWidgetPresenter(
    private val signInUserModel: SignInUserModel,
    private val analytics: UserAnalytics,
) : BaseMviPresenter<ISignOutWidgetAdapter, SignOutWidgetState, SignOutWidgetIntent, SignOutWidgetAction>(
    SignOutWidgetState(),
    SignOutInitialIntent,
    { core ->
        core.registerIntentResolvers {
            with(core) {
                resolver<SignOutInitialIntent> { SignInStatusAction }
                resolver<SignOutClickedIntent> { SignOutAction }
            }
        }
        /**
         * Each sign-in state emission becomes a reducer, so the row follows every later change and
         * not just the first value.
         */
        core.applyRxProcessor<SignInStatusAction> { _, _ ->
            // Only SIGNED_IN shows the row.
            signInUserModel.signInStateObservable.map { state: SignInState ->
                { widget: SignOutWidgetState -> widget.copy(isSignInVisible = state == SignInState.SIGNED_IN, isLoading = false) }
            }
        }
        core.applySequentialProcessor<SignOutAction> {
            // The tap is logged before sign-out, so it is recorded even if sign-out throws.
            analytics.logSignOutTapped()
            signInUserModel.signout()
            SignOutWidgetReducer.signOutStateReducer()
        }
    }
), WidgetPresenter<ISignOutWidgetAdapter>
