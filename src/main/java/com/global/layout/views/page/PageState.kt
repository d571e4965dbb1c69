/*
 * Immutable MVI state for a page screen: title, date flag, blocks and refresh time.
 */
package com.global.layout.views.page

import com.global.guacamole.mvi3.MviState
import com.global.guacamole.utils.time.TimeProxy
import com.global.layout.views.page.block.BlockCollection

/**
 * refreshedAt takes TimeProxy's current millis when omitted; copy() keeps the previous value.
 */
data class PageState(
    val topAppBarTitle: String = "",
    val showCurrentDate: Boolean = false,
    val blockCollection: BlockCollection = BlockCollection(),
    val refreshedAt: Long = TimeProxy.currentTimeMillis()
) : MviState
