/*
 * Maps an intent to an action only when it is a FullscreenButtonClickIntent, passing it to the
 * supplied onAction. Any other intent type throws an Exception naming both classes.
 */
package com.global.videos.ui.video_detail

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class FullscreenButtonClickIntentResolver(
    private val onAction: (MviIntent) -> MviAction
) : (MviIntent) -> MviAction {

    override fun invoke(intent: MviIntent): MviAction {
        return if (intent is VideoDetailIntent.FullscreenButtonClickIntent) {
            onAction(intent)
        } else {
            throw Exception("Intent type ${intent::class} is trying to be resolved with ${VideoDetailIntent.FullscreenButtonClickIntent::class} intent resolver")
        }
    }
}
