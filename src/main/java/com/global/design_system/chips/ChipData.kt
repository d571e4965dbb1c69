/*
 * Holds a chip label and optional under-chip items; null means no under chip.
 */
package com.global.design_system.chips

data class ChipData(val label: String, val underChipItems: List<UnderChipItem>? = null)
