/*
 * Combines the latest live metadata, playing flag and expression results into one reducer that
 * also carries the block's full badge list, so activeBadges can later filter them by expression.
 */
package com.global.on_air_block.ui

import com.global.on_air_block.domain.OnAirBlock
import com.global.on_air_block.domain.OnAirBlockMetaData
import io.reactivex.rxjava3.functions.Function3
import kotlin.jvm.functions.Function1

class OnAirMetaDataCombiner(
    private val block: OnAirBlock
) : Function3<OnAirBlockMetaData, Boolean, Map<String, Boolean>, Function1<OnAirBlockState, OnAirBlockState>> {
    override fun apply(data: OnAirBlockMetaData, isPlaying: Boolean, expressions: Map<String, Boolean>) =
        OnAirReducers.loadOnAirDataReducer(
            data,
            isPlaying,
            block.badges,
            expressions
        )
}
