/*
 * Holds app-wide bottom sheet state in a singleton. show and hide only emit open or close requests
 * on a shared flow. The sheet's actual value comes back through updateSheetState and is published
 * together with the current content key. show sets the content key before emitting, so the key is
 * already in place when the request is collected.
 */
package com.global.design_system.bottom_sheet

import androidx.compose.material.BottomSheetValue
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.global.analytics.api.AnalyticsLogger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object BottomSheetState : BottomSheetContainer, KoinComponent {
    private val analyticsLogger: AnalyticsLogger by inject()

    private val _sheetState =
        MutableStateFlow<Pair<BottomSheetValue, BottomSheetContentKey?>>(
            BottomSheetValue.Collapsed to null
        )

    override val sheetState: StateFlow<Pair<BottomSheetValue, BottomSheetContentKey?>>
        get() = _sheetState

    /**
     * There is no replay and one buffer slot. With no collector a request is lost, yet tryEmit
     * still returns true; it returns false only when a slow collector has left that slot full.
     */
    var openBottomSheet = MutableSharedFlow<Boolean>(replay = 0, extraBufferCapacity = 1)

    var contentKey by mutableStateOf<BottomSheetContentKey?>(null)

    private val _gesturesEnabled = MutableStateFlow(true)

    val gesturesEnabled: StateFlow<Boolean>
        get() = _gesturesEnabled

    override fun show(contentKey: BottomSheetContentKey) {
        this.contentKey = contentKey
        openBottomSheet.tryEmit(true).apply {
            if (!this) {
                analyticsLogger.logException(IllegalStateException("Failed to emit show event for BottomSheet with key: ${contentKey.value}"))
            }
        }
    }

    override fun setGesturesEnabled(enabled: Boolean) {
        _gesturesEnabled.value = enabled
    }

    override val isCollapsed: Boolean
        get() = sheetState.value.first == BottomSheetValue.Collapsed

    override fun hide() {
        openBottomSheet.tryEmit(false).apply {
            if (!this) {
                analyticsLogger.logException(IllegalStateException("Failed to emit hide event for BottomSheet with key: ${contentKey?.value}"))
            }
        }
    }

    /**
     * Pairs the value with whatever contentKey is current at the time of the call.
     */
    fun updateSheetState(value: BottomSheetValue) {
        _sheetState.value = value to contentKey
    }
}
