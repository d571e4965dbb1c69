package com.global.on_air_block.ui

import android.graphics.drawable.Drawable
import com.global.layout.views.page.block.compose.model.BadgeParams
import com.global.on_air_block.domain.OnAirBlockMetaData
import kotlin.jvm.functions.Function1
import unnamed.BrandPlaceholderReducer
import unnamed.OnAirPlayFunction1
import unnamed.StationsListFunction1

/**
 * Each call returns a new reducer object. The state change happens when the returned function is
 * applied, not here.
 */
object OnAirReducers {
    /**
     * A null placeholder is passed on to the reducer unchanged.
     */
    fun loadBrandPlaceholderReducer(
        brandPlaceholder: Drawable?
    ): Function1<OnAirBlockState, OnAirBlockState> = BrandPlaceholderReducer(brandPlaceholder, 0.toByte())

    fun loadOnAirDataReducer(
        onAirBlockMetadata: OnAirBlockMetaData,
        isPlaying: Boolean,
        badges: List<BadgeParams>,
        expressions: Map<String, Boolean>
    ): Function1<OnAirBlockState, OnAirBlockState> =
        StationsListFunction1(onAirBlockMetadata, isPlaying, badges, expressions)

    fun playReducer(): Function1<OnAirBlockState, OnAirBlockState> = OnAirPlayFunction1(28.toByte())
}
