package com.global.ui_components.utils

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process.myUid
import androidx.annotation.RequiresApi
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

fun Activity.adjustSystemBars(
    hideSystemBar: Boolean,
) {
    if (hideSystemBar) {
        WindowInsetsControllerCompat(window, window.decorView).run {
            // Bars revealed by a swipe show only briefly and hide again on their own, so the
            // hidden state holds without further calls.
            systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.statusBars())
            hide(WindowInsetsCompat.Type.navigationBars())
        }
    } else {
        WindowInsetsControllerCompat(window, window.decorView).run {
            show(WindowInsetsCompat.Type.statusBars())
            show(WindowInsetsCompat.Type.navigationBars())
        }
    }
}

@RequiresApi(Build.VERSION_CODES.N)
fun Activity.isPipModeSupported(): Boolean {
    val hasPipFeature = packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
    val appOpsManager = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    // The user can switch PiP off for this app even on a device with the feature, so both checks
    // are needed. checkOpNoThrow returns a mode rather than throwing for a denied op, but the op
    // only exists from API 26.
    val isPipAllowed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appOpsManager.checkOpNoThrow(
        AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
        myUid(),
        packageName,
    ) == AppOpsManager.MODE_ALLOWED
    return hasPipFeature && isPipAllowed
}

/**
 * The function is used to dismiss the PiP window by moving the current task to the back.
 */
@RequiresApi(Build.VERSION_CODES.N)
fun Activity.dismissPipWindow() {
    // Only acts in PiP, so a full-screen activity is never sent to the back.
    if (isInPictureInPictureMode) {
        moveTaskToBack(true)
    }
}
