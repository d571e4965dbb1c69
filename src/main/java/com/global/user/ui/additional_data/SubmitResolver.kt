/*
 * Accepts only a SubmitIntent and returns the handler's action for it; any other intent type
 * throws an Exception that names both classes.
 */
package com.global.user.ui.additional_data

import com.global.guacamole.mvi.MviAction
import com.global.guacamole.mvi.MviIntent

class SubmitResolver(
    private val handler: (AdditionalDataIntent.SubmitIntent) -> MviAction
) : (MviIntent) -> MviAction {
    override fun invoke(intent: MviIntent) = when (intent) {
        is AdditionalDataIntent.SubmitIntent -> handler(intent)
        
        else -> throw Exception(
            "Intent type ${intent::class} is trying to be resolved with ${AdditionalDataIntent.SubmitIntent::class} intent resolver"
        )
    }
}
