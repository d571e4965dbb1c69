/*
 * Extension shortcuts that let an Activity or a Fragment build a MessageDialog with itself as the
 * context, forwarding all arguments to createDialog.
 */
@file:JvmName("MessageDialogKt")

package com.global.ui_components.dialog

import android.app.Activity
import android.app.AlertDialog
import androidx.fragment.app.Fragment

fun Activity.createMessageDialog(
    title: String,
    body: CharSequence,
    buttonText: String,
    imageSrc: Int,
    func: MessageDialog.() -> Unit
): AlertDialog {
    return MessageDialog.createDialog(this, title, body, buttonText, imageSrc, func)
}

fun Fragment.createMessageDialog(
    title: String,
    body: CharSequence,
    buttonText: String,
    imageSrc: Int,
    func: MessageDialog.() -> Unit
): AlertDialog {
    // Throws if the fragment has no context yet.
    return MessageDialog.createDialog(context!!, title, body, buttonText, imageSrc, func)
}
