/*
 * Turns an AbortIntent into an action through the given handler; any other intent type throws an
 * Exception that names both the received class and the expected class.
 */
package com.global.user.ui.additional_data

import com.global.guacamole.mvi.MviAction
import com.global.guacamole.mvi.MviIntent

class AbortResolver(
    private val handler: (AdditionalDataIntent.AbortIntent) -> MviAction
) : (MviIntent) -> MviAction {
    override fun invoke(intent: MviIntent) = when (intent) {
        is AdditionalDataIntent.AbortIntent -> handler(intent)
        
        else -> throw Exception(
            "Intent type ${intent::class} is trying to be resolved with ${AdditionalDataIntent.AbortIntent::class} intent resolver"
        )
    }
}
