/*
 * Battery snapshot: level is in percent, and valid is false when no battery data was read.
 */
package com.global.core.device.battery

data class BatteryInfo(
    val valid: Boolean = true,
    val level: Float,
    val plugged: Boolean
)
