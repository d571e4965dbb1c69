package com.global.ui_components.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.accessibility.AccessibilityManager

fun Context.addAccessibilityStateChangeListener(
    listener: AccessibilityManager.AccessibilityStateChangeListener,
) {
    // When the service is unavailable the listener is never registered, with no error.
    this.accessibilityManager
        ?.addAccessibilityStateChangeListener(listener)
}

/**
 * The function is used to return the AccessibilityManager system service
 * @return AccessibilityManager/null depending upon the state of the system service
 */
val Context.accessibilityManager
    get() = this.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?

/**
 * Returns active state about Screen reader(TalkBack)
 * @return Boolean
 * true, if the screen reader is active
 * false, if the screen reader is disabled
 */
val Context.isScreenReaderEnabled get() = this.accessibilityManager?.let {
    // Both flags are required: enabled is true for any accessibility service, while touch
    // exploration marks a screen reader.
    it.isEnabled && it.isTouchExplorationEnabled
} ?: false


inline fun Context.sendEmail(
    emailAddress: String,
    onEmailAppNotFound: () -> Unit = {},
    onError: (String?) -> Unit = {}
) {
    try {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "vnd.android.cursor.item/email"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
        }
        // Throws ActivityNotFoundException when no app handles this type, caught first below.
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        onEmailAppNotFound()
    } catch (e: Throwable) {
        onError(e.message)
    }
}
