package com.sylerio.guacamole.batteryoptimisation

/**
 * Reports whether the system restricts the app in the background (battery optimisation).
 */
interface OptimizationChecker {
    fun checkBatteryOptimizationStatus()
}
