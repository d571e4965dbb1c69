/*
 * Social block intents, matching the actions one to one: initial, a load error with its cause, and
 * a click with its social type.
 */
package com.global.social_block.ui.view_model

import com.global.guacamole.mvi3.MviIntent

internal sealed interface SocialBlockIntents : MviIntent {
    data object Initial : SocialBlockIntents
    data class OnLoadError(val error: Throwable) : SocialBlockIntents
    data class OnClick(val socialType: String) : SocialBlockIntents
}
