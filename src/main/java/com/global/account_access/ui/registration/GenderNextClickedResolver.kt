/*
 * Passes only RegistrationIntent.GenderNextClicked intents on to the wrapped action function, so
 * it can serve as a plain (MviIntent) -> MviAction resolver.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class GenderNextClickedResolver(private val action: (intent: MviIntent) -> MviAction) :
    (MviIntent) -> MviAction {
    override fun invoke(intent: MviIntent): MviAction {
        if (intent is RegistrationIntent.GenderNextClicked) {
            return action(intent)
        } else {
            // Any other intent type throws an Exception naming both classes instead of returning
            // an action.
            throw Exception("Intent type ${intent::class} is trying to be resolved with ${RegistrationIntent.GenderNextClicked::class} intent resolver")
        }
    }
}
