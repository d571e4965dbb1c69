/*
 * Reports to brazeAccountManager whether the app is held back by battery optimization, and does so
 * only on devices whose manufacturer name, lowercased, is "samsung". Each call reads the power
 * manager's exemption for this package afresh and sends the result once.
 */
package com.sylerio.guacamole.batteryoptimisation

import android.app.ActivityManager
import android.os.Build
import android.os.PowerManager
import com.global.core.VersionUtils
import com.global.notification.push.BrazeAccountManager

class OptimizationCheckerImpl(
    private val versionUtils: VersionUtils,
    private val powerManager: PowerManager,
    private val activityManager: ActivityManager,
    private val brazeAccountManager: BrazeAccountManager
) : OptimizationChecker {

    override fun checkBatteryOptimizationStatus() {
        // Lowercasing makes the match case-insensitive, so "Samsung" and "SAMSUNG" both take the
        // samsung branch.
        versionUtils.getDeviceManufacturer().lowercase()
            .also {
                when(it) {
                    "samsung" -> {
                        // isIgnoringBatteryOptimizations is true when the package is exempt, so
                        // the negation makes true mean the app is restricted.
                        val isRestricted = !powerManager.isIgnoringBatteryOptimizations(versionUtils.getPackageName())
                        brazeAccountManager.sendOptimizationStatus(isRestricted)
                        // Because also is inline, this return leaves
                        // checkBatteryOptimizationStatus itself, not only the lambda.
                        return
                    }
                    else -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            activityManager.isBackgroundRestricted
                        }
                    }
                }
            }
    }

}
