/*
 * Extension functions on Context that check runtime permissions by comparing
 * ContextCompat.checkSelfPermission against PERMISSION_GRANTED; the notification check only
 * consults it on API 33 and later.
 */
package com.global.core.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

fun Context.hasNotificationsPermission(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        isPermissionGranted(Manifest.permission.POST_NOTIFICATIONS)
    } else {
        // Permission always granted pre-Android 13.
        true
    }
}

fun Context.isPermissionGranted(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Returns true at the first granted permission; called with no arguments, any() yields false.
 */
fun Context.isPermissionGrantedToAnyOf(vararg permissions: String) =
    permissions.any {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }
