/*
 * Relaunches the app's launch activity in a new task, then ends this process with exit code zero.
 */
package com.global.debug_menu.main_screen.ui

import android.content.Context
import android.content.Intent

fun Context.restartApp() {
	val intent = Intent.makeRestartActivityTask(packageManager.getLaunchIntentForPackage(packageName)?.component)
	intent.setPackage(packageName)
	startActivity(intent)
	Runtime.getRuntime().exit(0)
}
