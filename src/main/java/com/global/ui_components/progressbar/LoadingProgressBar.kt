/*
 * A ProgressBar that always spins as indeterminate, styled by the platform progressBarStyle unless
 * told otherwise.
 */
package com.global.ui_components.progressbar

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The app's indeterminate loading spinner for view layouts.
 */
class LoadingProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle,
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        // Runs after the ProgressBar constructor has read the XML attributes, so this overrides
        // any indeterminate value set there.
        isIndeterminate = true
    }
}
