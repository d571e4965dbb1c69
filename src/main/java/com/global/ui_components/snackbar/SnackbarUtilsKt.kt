package com.global.ui_components.snackbar

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * @receiver The view in which is [ExpandedSnackbar] will be presented.
 * @return The [ViewGroup] that we're going to use
 * in order to make the [ExpandedSnackbar] properly working.
 * Nullable, e.g.: if there's no suitable parent, null will be returned.
 */
internal fun View.findSuitableParent(): ViewGroup? {
    var currentView: View? = this
    var alternative: ViewGroup? = null
    // Checks the receiver itself first. A CoordinatorLayout or the android.R.id.content
    // FrameLayout returns at once. Any other FrameLayout overwrites alternative, so the outermost
    // one seen becomes the fallback.
    do {
        if (currentView is CoordinatorLayout) {
            return currentView
        } else if (currentView is FrameLayout) {
            alternative = if (currentView.id == android.R.id.content) {
                return currentView
            } else {
                currentView
            }
        }
        currentView = currentView?.parent as? View
    } while (currentView != null)

    return alternative
}
