/*
 * Draws a full-width error message in place of content: a centred title and message stacked above
 * a retry button that fills the width and calls the caller's retry action.
 */
package com.global.error_block.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.global.design_system.button.PrimaryButton
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.widthFill

/** An error in place of content: [title], [message] and a [retryText] button that calls [onRetry]. */
@Composable
fun ErrorView(
    modifier: Modifier = Modifier,
    title: String,
    message: String,
    retryText: String,
    onRetry: () -> Unit,
) {
    // The column spaces its three children x4 apart and centres them horizontally, so shorter
    // texts sit in the middle.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x4),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title uses the bold title style and the primary text colour, so it stands out above
        // the message.
        Text(text = title, style = DesignSystem.font.systemTitleSBold, color = DesignSystem.color.textPrimary, textAlign = TextAlign.Center)
        // The message uses the secondary text colour; centring keeps wrapped lines aligned under
        // the title.
        Text(text = message, style = DesignSystem.font.systemTextMRegular, color = DesignSystem.color.textSecondary, textAlign = TextAlign.Center)
        PrimaryButton(retryText, Modifier.widthFill(), onClick = onRetry)
    }
}
