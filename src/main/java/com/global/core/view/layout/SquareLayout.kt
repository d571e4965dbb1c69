/*
 * Forces a square size by measuring both sides against the width's constraint.
 */
package com.global.core.view.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A frame as tall as it is wide. */
class SquareLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed as the height too. For example, an exact width of 300 px gives
        // a height of 300 px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
