/*
 * Builds the reducers that move OnAirBlockState forward; each returns a Function1 that copies the
 * given state with some fields replaced.
 */
package com.global.on_air_block.ui

import android.graphics.drawable.Drawable
import com.global.layout.views.page.block.compose.model.BadgeParams
import com.global.on_air_block.domain.OnAirBlockMetaData
import kotlin.jvm.functions.Function1

object OnAirReducers {
    fun loadBrandPlaceholderReducer(
        brandPlaceholder: Drawable?
    ): Function1<OnAirBlockState, OnAirBlockState> = reducer { it.copy(brandPlaceholder = brandPlaceholder) }

    /**
     * All four live fields are replaced together, so a change in any one source rewrites the
     * others with their latest combined values.
     */
    fun loadOnAirDataReducer(
        onAirBlockMetadata: OnAirBlockMetaData,
        isPlaying: Boolean,
        badges: List<BadgeParams>,
        expressions: Map<String, Boolean>
    ): Function1<OnAirBlockState, OnAirBlockState> =
        reducer { it.copy(isPlaying = isPlaying, metadata = onAirBlockMetadata, badges = badges, expressions = expressions) }

    /**
     * Returns the state unchanged, so a play result keeps every field as it was.
     */
    fun playReducer(): Function1<OnAirBlockState, OnAirBlockState> = reducer { it }

    /**
     * Wraps a lambda in an explicit Function1 object, the type every reducer here returns.
     */
    private fun reducer(reduce: (OnAirBlockState) -> OnAirBlockState) =
        object : Function1<OnAirBlockState, OnAirBlockState> {
            override fun invoke(state: OnAirBlockState) = reduce(state)
        }
}
