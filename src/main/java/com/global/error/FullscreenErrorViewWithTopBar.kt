/*
 * Full-screen error view whose layout includes a toolbar; setTitle writes the toolbar's title.
 */
package com.global.error

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.Toolbar

public class FullscreenErrorViewWithTopBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : AbstractErrorView(context, attrs, defStyleAttr) {

    init {
        inflateLayout(R.layout.view_fullscreen_error_with_top_bar)
    }

    public fun setTitle(title: String) {
        // Throws if the inflated layout has no topBar Toolbar.
        this.findViewById<Toolbar>(R.id.topBar)!!.title = title
    }

}
