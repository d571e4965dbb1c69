/*
 * Bottom sheet key that identifies the stations selector content.
 */
package com.global.stations_selector.api

import com.global.design_system.bottom_sheet.BottomSheetContentKey

val STATIONS_SELECTOR_CONTENT_KEY = BottomSheetContentKey("stations_selector_content_key")
