/*
 * Defines the bottom sheet content key that identifies the expanded playbar.
 */
package com.global.expanded.api

import com.global.design_system.bottom_sheet.BottomSheetContentKey

val EXPANDED_PLAYBAR_CONTENT_KEY = BottomSheetContentKey("expanded_playbar_key")
