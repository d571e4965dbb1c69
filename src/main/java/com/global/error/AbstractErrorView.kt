/*
 * Base FrameLayout for error screens that fades in and out. Subclasses call inflateLayout from
 * init, which inflates their layout, pads an optional topBar for system bars, and starts the view
 * GONE. show fills whichever title and description views exist and fades in only on the first call
 * after a hide. hide clears that flag and fades out.
 */
package com.global.error

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.StringRes

import com.global.ui_components.utils.addSystemBarInsets

public abstract class AbstractErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Repeated show calls then only refresh texts and do not restart the fade-in.
     */
    private var shown: Boolean = false

    @JvmOverloads
    public fun show(
        title: String,
        description: String = ""
    ) {
        // The safe calls skip any of these views that the inflated layout lacks.
        // The compact layout names its texts error_title and error_description.
        (findViewById<TextView>(R.id.errorTitle) ?: findViewById(R.id.error_title))?.text = title
        (findViewById<TextView>(R.id.errorDescription) ?: findViewById(R.id.error_description))?.text = description
        if (!shown) {
            shown = true
            // Visibility is set when the animation starts, so the view is shown before alpha
            // rises.
            animate()
                .withStartAction { visibility = View.VISIBLE }
                .alpha(1.0f)
                .start()
        }
    }

    public fun show(@StringRes title: Int) {
        // The description falls back to the empty default, replacing any earlier description text.
        show(context.getString(title))
    }

    @Suppress("WeakerAccess")
    public fun show(@StringRes title: Int, @StringRes description: Int) {
        show(context.getString(title), context.getString(description))
    }

    protected fun inflateLayout(layout: Int) {
        inflate(context, layout, this)
        // Layouts without a topBar skip the inset handling.
        findViewById<View>(R.id.topBar)?.let { addSystemBarInsets(it) }
        visibility = View.GONE
    }

    public fun hide() {
        shown = false
        // The flag resets at once, but GONE is set only after the fade ends.
        animate()
            .withEndAction { visibility = View.GONE }
            .alpha(0.0f)
            .start()
    }
}
