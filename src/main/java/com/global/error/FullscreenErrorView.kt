package com.global.error

import android.content.Context
import android.util.AttributeSet

/**
 * Simple fullscreen error view to be used with Android views.
 *
 * Use [FullScreenErrorView] from **com.global.error.compose** to display this view in Compose.
 */
public class FullscreenErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : AbstractErrorView(context, attrs, defStyleAttr) {

    /**
     * Inflating here means the view is built and GONE as soon as it is constructed.
     */
    init {
        inflateLayout(R.layout.view_fullscreen_error)
    }
}
