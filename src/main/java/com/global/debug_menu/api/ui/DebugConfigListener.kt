/*
 * Hooks for opening debug tools and restarting the main activity.
 */
package com.global.debug_menu.api.ui

interface DebugConfigListener {
    fun openDebug()
    fun openNotificationQRCode()

    val restartMainActivity: () -> Unit
}
