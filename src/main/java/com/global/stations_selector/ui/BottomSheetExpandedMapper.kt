package com.global.stations_selector.ui

import androidx.compose.material.BottomSheetValue
import com.global.design_system.bottom_sheet.BottomSheetContainer
import com.global.design_system.bottom_sheet.BottomSheetContentKey
import io.reactivex.rxjava3.functions.Function
import kotlin.Pair

internal class BottomSheetExpandedMapper(
    private val bottomSheetContainer: BottomSheetContainer
) : Function<Pair<BottomSheetValue, BottomSheetContentKey>, Boolean> {
    /**
     * The emitted sheet value and key are ignored. Each result is read from
     * bottomSheetContainer.isExpanded when its pair arrives.
     */
    override fun apply(t: Pair<BottomSheetValue, BottomSheetContentKey>) =
        bottomSheetContainer.isExpanded
}
