package com.global.design_system.bottom_sheet

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import kotlin.jvm.internal.Ref

/**
 * The sheet's dismiss request and its close button both collapse the sheet; ref holds the
 * scaffold state of DesignSystemBottomSheet.
 */
@OptIn(ExperimentalMaterialApi::class)
internal suspend fun bottomSheetDismissRequest(ref: Ref.ObjectRef<Any?>) {
    (ref.element as BottomSheetScaffoldState).bottomSheetState.collapse()
}

internal suspend fun bottomSheetContentClick(ref: Ref.ObjectRef<Any?>) = bottomSheetDismissRequest(ref)
