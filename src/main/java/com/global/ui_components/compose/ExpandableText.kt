package com.global.ui_components.compose

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.global.design_system.theme.DesignSystem

/**
 * Text cut to [collapsedMaxLines] lines (with an ellipsis) unless [isExpanded]; a tap calls
 * [onClick], which is expected to toggle [isExpanded].
 */
@Composable
fun ExpandableText(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle,
    isExpanded: Boolean,
    collapsedMaxLines: Int = 3,
    onClick: () -> Unit,
) {
    Text(
        text = text,
        modifier = modifier.clickable(onClick = onClick),
        style = textStyle,
        color = DesignSystem.color.textPrimary,
        maxLines = if (isExpanded) Int.MAX_VALUE else collapsedMaxLines,
        overflow = TextOverflow.Ellipsis,
    )
}
