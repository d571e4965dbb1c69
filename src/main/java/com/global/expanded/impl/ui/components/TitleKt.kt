/*
 * Draws title text in a platform TextView wrapped in AnimateContent under the "title" label, with
 * width held between 300 and 720 dp. The style resource depends on isWidthCompact, baseDelayMillis
 * sets the line limit and ellipsize sets the text color.
 */
package com.global.expanded.impl.ui.components

import android.widget.TextView
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.isWidthCompact
import com.global.player.R

@Composable
fun Title(
    text: String,
    modifier: Modifier = Modifier,
    style: Int = if (isWidthCompact()) R.style.DesignSystem_Typography_title_small_bold else R.style.DesignSystem_Typography_title_medium_bold,
    baseDelayMillis: Int = 4,
    ellipsize: Color = DesignSystem.color.textPrimary
) {
    // The factory builds the TextView once and update reapplies every setting. The color is set
    // after setTextAppearance because a style can carry its own text color, which would otherwise
    // replace ellipsize.
    AnimateContent(
        text,
        "title",
        modifier.widthIn(300.dp, 720.dp)
    ) { title ->
        AndroidView(
            factory = { context -> TextView(context) },
            update = { view ->
                view.setTextAppearance(style)
                view.setTextColor(ellipsize.toArgb())
                view.maxLines = baseDelayMillis
                view.text = title
            }
        )
    }
}
