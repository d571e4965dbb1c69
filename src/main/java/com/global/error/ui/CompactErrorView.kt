package com.global.error.ui

import android.content.Context
import android.util.AttributeSet
import com.global.error.AbstractErrorView
import com.global.error.R

/** The error shown in place of a list item: the compact layout (icon, title, description). */
class CompactErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : AbstractErrorView(context, attrs, defStyleAttr) {

    init {
        inflateLayout(R.layout.error_view_compact)
    }
}
