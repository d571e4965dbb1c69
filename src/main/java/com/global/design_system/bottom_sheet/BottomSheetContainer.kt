package com.global.design_system.bottom_sheet

import androidx.compose.material.BottomSheetValue
import kotlinx.coroutines.flow.StateFlow

/**
 * Shared contract for one app-wide bottom sheet; sheetState pairs the current value with the key
 * shown.
 */
interface BottomSheetContainer {
    /** Expose bottom sheet state */
    val sheetState: StateFlow<Pair<BottomSheetValue, BottomSheetContentKey?>>
    /** Show bottom sheet */
    fun show(contentKey: BottomSheetContentKey)
    /** Hide bottom sheet */
    fun hide()
    /** Set gestures enabled or disabled for bottom sheet */
    fun setGesturesEnabled(enabled: Boolean)

    /** Returns true if bottom sheet collapsed  */
    val isCollapsed: Boolean

    /** Returns true if bottom sheet expanded  */
    val isExpanded: Boolean
        get() = !isCollapsed

    /** Hides the bottom sheet if it is expanded; returns true if it was hidden */
    fun hideIfExpanded(): Boolean {
        // isExpanded defaults to not collapsed; returns true only when a hide was requested, not
        // when it finished.
        if (isExpanded) {
            hide()
            return true
        }
        return false
    }

}
