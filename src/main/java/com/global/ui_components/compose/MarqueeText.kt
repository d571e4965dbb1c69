package com.global.ui_components.compose

import android.text.TextUtils
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.annotation.StyleRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * One line of text in the text appearance [style] that scrolls sideways when it does not fit,
 * repeating [marqueeRepeatLimit] times (-1: for ever).
 */
@Composable
fun MarqueeText(
    modifier: Modifier = Modifier,
    text: String,
    @ColorInt color: Int,
    @StyleRes style: Int,
    marqueeRepeatLimit: Int = -1,
    gravity: Int? = null,
    @IdRes viewId: Int? = null,
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextView(context).apply {
                setTextAppearance(style)
                isSingleLine = true
                ellipsize = TextUtils.TruncateAt.MARQUEE
                this.marqueeRepeatLimit = marqueeRepeatLimit
                gravity?.let { this.gravity = it }
                viewId?.let { id = it }
                // A marquee only runs on a selected (or focused) view.
                isSelected = true
            }
        },
        update = { view ->
            view.text = text
            view.setTextColor(color)
        },
    )
}
