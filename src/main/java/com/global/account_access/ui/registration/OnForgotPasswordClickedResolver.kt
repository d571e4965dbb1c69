/*
 * Passes only RegistrationIntent.OnForgotPasswordClicked intents to the wrapped action function
 * and returns whatever action that function builds.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class OnForgotPasswordClickedResolver(private val action: (intent: MviIntent) -> MviAction) :
    (MviIntent) -> MviAction {
    override fun invoke(intent: MviIntent): MviAction {
        if (intent is RegistrationIntent.OnForgotPasswordClicked) {
            return action(intent)
        } else {
            // A mismatched intent throws an Exception naming both classes rather than returning a
            // fallback action.
            throw Exception("Intent type ${intent::class} is trying to be resolved with ${RegistrationIntent.OnForgotPasswordClicked::class} intent resolver")
        }
    }
}
