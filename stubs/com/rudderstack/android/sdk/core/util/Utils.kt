/*
 * Stand-in for RudderStack's Android SDK utilities (com.rudderstack.android.sdk:core), which no registry
 * here serves; not part of the app. Only what the app calls: the device id (the Android id).
 */
package com.rudderstack.android.sdk.core.util

import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings

object Utils {
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(application: Application): String? =
        Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
}
