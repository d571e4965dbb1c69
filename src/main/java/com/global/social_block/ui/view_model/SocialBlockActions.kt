/*
 * Social block MVI actions: initial load, a load failure carrying its error, and a click carrying
 * the social type.
 */
package com.global.social_block.ui.view_model

import com.global.guacamole.mvi3.MviAction

internal sealed interface SocialBlockActions : MviAction {
    data object Initial : SocialBlockActions
    data class OnLoadError(val error: Throwable) : SocialBlockActions
    data class OnClick(val socialType: String) : SocialBlockActions
}
