package com.global.ui_components.snackbar

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.StringRes

/**
 * Shows the error ExpandedSnackbar over the activity's content, above the view [anchorViewId]
 * names when the activity has one.
 */
fun Activity.showSnackbarError(@StringRes title: Int, @IdRes anchorViewId: Int) {
    val content = findViewById<View>(android.R.id.content) ?: return
    ExpandedSnackbar.make(content, getString(title), error = true)?.apply {
        findViewById<View>(anchorViewId)?.let { anchorView = it }
        show()
    }
}
