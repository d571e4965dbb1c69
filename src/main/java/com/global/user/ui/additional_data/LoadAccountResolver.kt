/*
 * Resolves only a LoadAccountIntent, passing it to the handler to get the action; any other intent
 * throws an Exception that names the offending class.
 */
package com.global.user.ui.additional_data

import com.global.guacamole.mvi.MviAction
import com.global.guacamole.mvi.MviIntent

class LoadAccountResolver(
    private val handler: (AdditionalDataIntent.LoadAccountIntent) -> MviAction
) : (MviIntent) -> MviAction {
    override fun invoke(intent: MviIntent) = when (intent) {
        is AdditionalDataIntent.LoadAccountIntent -> handler(intent)
        
        else -> throw Exception(
            "Intent type ${intent::class} is trying to be resolved with ${AdditionalDataIntent.LoadAccountIntent::class} intent resolver"
        )
    }
}
