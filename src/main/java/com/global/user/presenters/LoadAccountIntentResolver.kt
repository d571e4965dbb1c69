/*
 * Resolves only the load-account intent, mapping it to an action through the resolve function
 * supplied at construction.
 */
package com.global.user.presenters

import com.global.guacamole.mvi.MviAction
import com.global.guacamole.mvi.MviIntent

class LoadAccountIntentResolver(private val resolve: (MviIntent) -> MviAction) : (MviIntent) -> MviAction {
    /**
     * Any other intent type throws an exception rather than being passed on, so this resolver
     * handles load-account intents only.
     */
    override fun invoke(i: MviIntent): MviAction = when (i) {
        is AdditionalDataIntent.LoadAccountIntent -> resolve(i)
        else -> throw Exception("Intent type ${i::class} is trying to be resolved with ${AdditionalDataIntent.LoadAccountIntent::class} intent resolver")
    }
}
