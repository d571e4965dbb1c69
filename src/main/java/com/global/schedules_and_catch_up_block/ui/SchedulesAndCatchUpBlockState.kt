/*
 * Holds the UI state for this block: the live show metadata, a background string, an optional
 * brand placeholder image and a brand id.
 */
package com.global.schedules_and_catch_up_block.ui

import android.graphics.drawable.Drawable
import com.global.guacamole.mvi3.MviState
import com.global.schedules_and_catch_up_block.domain.SchedulesAndCatchUpLiveShowMetadata

/**
 * Every field has a default, so calling SchedulesAndCatchUpBlockState() gives a complete starting
 * state, and copy() can replace one field at a time.
 */
data class SchedulesAndCatchUpBlockState(
    val metadata: SchedulesAndCatchUpLiveShowMetadata = SchedulesAndCatchUpLiveShowMetadata(),
    val background: String = "",
    val brandPlaceholder: Drawable? = null,
    val brandId: Int = -1
) : MviState
