/*
 * Reads the battery level and charging state from the last battery-changed broadcast and returns
 * them as BatteryInfo. When no broadcast is available it returns INVALID_BATTERY_INFO.
 */
package com.global.core.device.battery

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

import androidx.core.content.ContextCompat

class BatteryInfoProvider(private val context: Context) {
    companion object {
        val INVALID_BATTERY_INFO = BatteryInfo(valid = false, level = 0f, plugged = false)
    }

    fun getBatteryInfo(): BatteryInfo {
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Sticky broadcast: with no receiver this just returns the last battery intent.
        val batteryStatus: Intent? =
            ContextCompat.registerReceiver(context, null, filter, null, null, 4)
        return if (batteryStatus == null) {
            INVALID_BATTERY_INFO
        } else {
            val level: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // The percentage is level divided by scale times 100. For example, level 50 with scale
            // 200 gives 25.0. A missing level or a non-positive scale yields 0, with valid still
            // true.
            val levelInPercents: Float = if (level == -1 || scale <= 0) 0f else {
                level / scale.toFloat() * 100f
            }

            // Any positive plugged value counts as plugged. A missing extra reads as -1 and gives
            // false.
            val extraPlugged = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
            return BatteryInfo(plugged = extraPlugged > 0, level = levelInPercents)
        }
    }
}
