package com.global.ui_components.dialog

import android.app.AlertDialog
import android.view.View

/**
 * A dialog built from an inflated layout: subclasses give the view and the builder holding it.
 */
abstract class BaseDialog {
    abstract val dialogView: View
    abstract val builder: AlertDialog.Builder

    fun setCancelable(cancelable: Boolean) {
        builder.setCancelable(cancelable)
    }

    fun create(): AlertDialog = builder.create()
}
