/*
 * Extension shortcuts that let an Activity or a Fragment build a CustomAlertDialog using itself as
 * the context, passing every argument straight to createDialog.
 */
@file:JvmName("CustomAlertDialogKt")

package com.global.ui_components.dialog

import android.app.Activity
import android.app.AlertDialog
import androidx.fragment.app.Fragment

fun Activity.createAlertDialog(
        title: String,
        body: CharSequence,
        acceptText: String,
        cancelText: String,
        func: CustomAlertDialog.() -> Unit): AlertDialog {
    return CustomAlertDialog.createDialog(this, title, body, acceptText, cancelText, func)
}

fun Fragment.createAlertDialog(
        title: String,
        body: CharSequence,
        acceptText: String,
        cancelText: String,
        func: CustomAlertDialog.() -> Unit): AlertDialog {
    // Throws if the fragment is not attached to a context yet.
    return CustomAlertDialog.createDialog(context!!, title, body, acceptText, cancelText, func)
}
