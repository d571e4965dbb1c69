package com.global.ui_components.view

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.global.design_system.theme.DesignSystem

/**
 * Shows HTML text (paragraphs, emphasis, links) in the primary text colour; links open on tap.
 */
@Composable
fun HtmlTextView(modifier: Modifier = Modifier, text: String) {
    val textColor = DesignSystem.color.textPrimary.toArgb()
    val linkColor = DesignSystem.color.interactivePrimaryDefault.toArgb()
    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextView(context).apply { movementMethod = LinkMovementMethod.getInstance() }
        },
        update = { view ->
            view.setTextColor(textColor)
            view.setLinkTextColor(linkColor)
            view.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
        },
    )
}
