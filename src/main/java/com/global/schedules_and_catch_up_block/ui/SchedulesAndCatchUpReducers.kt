/*
 * Builds reducer lambdas that copy the state with only the named fields changed, so the two
 * reducers can run in any order without undoing each other.
 */
package com.global.schedules_and_catch_up_block.ui

import android.graphics.drawable.Drawable
import com.global.schedules_and_catch_up_block.domain.SchedulesAndCatchUpLiveShowMetadata

internal object SchedulesAndCatchUpReducers {

    /**
     * Sets only brandPlaceholder, which lets the placeholder appear before metadata and background
     * are known.
     */
    fun loadBrandPlaceholderReducer(brandPlaceholder: Drawable) =
        { state: SchedulesAndCatchUpBlockState -> state.copy(brandPlaceholder = brandPlaceholder) }

    /**
     * Sets metadata, brandId and background together, so the three fields always come from the
     * same config and metadata pair.
     */
    fun loadScheduleAndCatchupDataReducer(
        schedulesAndCatchUpLiveShowMetadata: SchedulesAndCatchUpLiveShowMetadata,
        background: String,
        brandId: Int) = {
        state: SchedulesAndCatchUpBlockState -> state.copy(
            metadata = schedulesAndCatchUpLiveShowMetadata,
            brandId = brandId,
            background = background)
    }
}
