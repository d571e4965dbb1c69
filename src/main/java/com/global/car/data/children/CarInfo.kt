/*
 * Reads the device manufacturer from Build.MANUFACTURER when an instance is created.
 */
package com.global.car.data.children

import android.os.Build

internal class CarInfo {
    val manufacturer: String = Build.MANUFACTURER

    companion object
}
