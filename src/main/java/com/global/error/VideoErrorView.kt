package com.global.error

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Simple video error view to be used with Android views.
 */
public class VideoErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_error, this)
        visibility = View.GONE
    }

    public fun show() {
        // Fades in when hidden or not fully opaque. A view that is already visible and fully
        // opaque is left as it is.
        if (alpha < 1f || visibility != View.VISIBLE) {
            animate()
                .withStartAction { visibility = View.VISIBLE }
                .alpha(1f)
                .start()
        }
    }

    /**
     * The view stays laid out until the fade ends and only then becomes GONE.
     */
    public fun hide() {
        animate()
            .withEndAction { visibility = View.GONE }
            .alpha(0f)
            .start()
    }
}
