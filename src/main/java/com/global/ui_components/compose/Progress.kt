/*
 * Holds a progress value and its remaining-time label for display.
 */
package com.global.ui_components.compose

data class Progress(
    val progressPercentage: Float,
    val remainingTime: String,
)
