/*
 * Resolves only the submit intent, turning it into an action through the resolve function that the
 * constructor receives.
 */
package com.global.user.presenters

import com.global.guacamole.mvi.MviAction
import com.global.guacamole.mvi.MviIntent

class SubmitIntentResolver(private val resolve: (MviIntent) -> MviAction) : (MviIntent) -> MviAction {
    /**
     * Any other intent type throws, so the presenter must route only submit intents to this
     * resolver.
     */
    override fun invoke(i: MviIntent): MviAction = when (i) {
        is AdditionalDataIntent.SubmitIntent -> resolve(i)
        else -> throw Exception("Intent type ${i::class} is trying to be resolved with ${AdditionalDataIntent.SubmitIntent::class} intent resolver")
    }
}
