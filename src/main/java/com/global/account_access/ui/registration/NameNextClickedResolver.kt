/*
 * Passes only RegistrationIntent.NameNextClicked intents on to the wrapped action, so it can serve
 * as a plain (MviIntent) -> MviAction resolver.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class NameNextClickedResolver(private val action: (intent: MviIntent) -> MviAction) :
    (MviIntent) -> MviAction {
    override fun invoke(intent: MviIntent): MviAction {
        if (intent is RegistrationIntent.NameNextClicked) {
            // The action still receives the intent typed as MviIntent, so it must cast it itself
            // to reach its fields.
            return action(intent)
        } else {
            throw Exception("Intent type ${intent::class} is trying to be resolved with ${RegistrationIntent.NameNextClicked::class} intent resolver")
        }
    }
}
