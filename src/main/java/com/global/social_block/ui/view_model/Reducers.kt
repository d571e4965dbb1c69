/*
 * Builds state reducers: one swaps in a new button list, the other returns state unchanged.
 */
package com.global.social_block.ui.view_model

import com.global.social_block.data.SocialButtonItem

internal object Reducers {
    fun data(buttons: List<SocialButtonItem>): (SocialBlockState) -> SocialBlockState =
        { state -> state.copy(buttons = buttons) }

    fun emptyReducer(): (SocialBlockState) -> SocialBlockState = { it }
}
