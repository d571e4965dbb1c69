/*
 * Resolves only BrandHubIntent.ShowStationsSelectorIntent into an action through the processor;
 * every other intent type throws an Exception naming both classes, so it must be used only after
 * routing by type.
 */
package com.global.brandhub

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class ShowStationsSelectorIntentResolver(private val processor: (MviIntent) -> MviAction) : (MviIntent) -> MviAction {
    override fun invoke(i: MviIntent): MviAction {
        return when (i) {
            is BrandHubIntent.ShowStationsSelectorIntent -> processor(i)
            else -> throw Exception("Intent type ${i::class} is trying to be resolved with ${BrandHubIntent.ShowStationsSelectorIntent::class} intent resolver")
        }
    }
}
