/*
 * Wraps the string key that names which content the bottom sheet shows.
 */
package com.global.design_system.bottom_sheet

@JvmInline
value class BottomSheetContentKey(val value: String)
