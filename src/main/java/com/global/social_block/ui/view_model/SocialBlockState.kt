/*
 * Social block UI state: the list of buttons, which is empty by default.
 */
package com.global.social_block.ui.view_model

import com.global.guacamole.mvi3.MviState
import com.global.social_block.data.SocialButtonItem

internal data class SocialBlockState(
    val buttons: List<SocialButtonItem> = listOf()
) : MviState
