/*
 * Resolves only BrandHubIntent.OnPageScrolled into an action by delegating to the processor; any
 * other intent throws an Exception naming both classes, so callers must route by type first.
 */
package com.global.brandhub

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class OnPageScrolledIntentResolver(private val processor: (MviIntent) -> MviAction) : (MviIntent) -> MviAction {
    override fun invoke(i: MviIntent): MviAction {
        return when (i) {
            is BrandHubIntent.OnPageScrolled -> processor(i)
            else -> throw Exception("Intent type ${i::class} is trying to be resolved with ${BrandHubIntent.OnPageScrolled::class} intent resolver")
        }
    }
}
