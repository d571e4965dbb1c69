/*
 * Resolves only BrandHubIntent.RefreshIntent into an action through the processor; any other
 * intent type throws an Exception naming both classes instead of falling back to a default.
 */
package com.global.brandhub

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class RefreshIntentResolver(private val processor: (MviIntent) -> MviAction) : (MviIntent) -> MviAction {
    override fun invoke(i: MviIntent): MviAction {
        return when (i) {
            is BrandHubIntent.RefreshIntent -> processor(i)
            else -> throw Exception("Intent type ${i::class} is trying to be resolved with ${BrandHubIntent.RefreshIntent::class} intent resolver")
        }
    }
}
