/*
 * Passes only RegistrationIntent.OnSignInClicked intents to the wrapped action function, so it can
 * serve as a plain intent resolver.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class OnSignInClickedResolver(private val action: (intent: MviIntent) -> MviAction) :
    (MviIntent) -> MviAction {
    override fun invoke(intent: MviIntent): MviAction {
        if (intent is RegistrationIntent.OnSignInClicked) {
            return action(intent)
        } else {
            // Any other intent type throws an Exception naming both classes, with no fallback
            // action.
            throw Exception("Intent type ${intent::class} is trying to be resolved with ${RegistrationIntent.OnSignInClicked::class} intent resolver")
        }
    }
}
