/*
 * Draws the shared result dialog: ResultDialog wraps ResultDialogContent in a Compose Dialog, and
 * a back press or an outside tap calls onDismiss. The content stacks a centred title with a close
 * button over its corner, then a subtitle, then a full-width primary button. Passing onLinkClick
 * makes the subtitle clickable and primary-coloured; without it the subtitle is secondary-coloured
 * and does not respond to taps.
 */
package com.global.monetization.impl.ui.paywall.ui.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.material3.Text
import com.global.design_system.button.PrimaryButton
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.widthFill

@Composable
fun ResultDialog(
    title: String,
    subtitle: AnnotatedString,
    buttonText: String,
    onButtonClick: () -> Unit,
    onDismiss: () -> Unit,
    onLinkClick: ((offset: Int) -> Unit)? = null,
) {
    // The close icon and onDismissRequest share onDismiss, so every way out except the button
    // reaches the same callback.
    Dialog(onDismissRequest = onDismiss) {
        ResultDialogContent(
            title = title,
            subtitle = subtitle,
            buttonText = buttonText,
            onButtonClick = onButtonClick,
            onDismiss = onDismiss,
            onLinkClick = onLinkClick
        )
    }
}

@Composable
fun ResultDialogContent(
    title: String,
    subtitle: AnnotatedString,
    buttonText: String,
    onButtonClick: () -> Unit,
    onDismiss: () -> Unit,
    onLinkClick: ((offset: Int) -> Unit)? = null,
) {
    // Clipping comes before background so the surface colour is drawn inside the rounded
    // design-system radius.
    Column(
        Modifier
            .clip(RoundedCornerShape(DesignSystem.radius.x1))
            .background(DesignSystem.color.surfaceSecondaryDefault),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Box overlays the close button on the title instead of placing it beside the title.
        Box(
            Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopEnd
        ) {
            // The wide x12 horizontal padding keeps the centred title text from running under the
            // close button stacked at the top-end corner.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = DesignSystem.spacing.x4)
                    .padding(horizontal = DesignSystem.spacing.x12),
                text = title,
                color = DesignSystem.color.textPrimary,
                textAlign = TextAlign.Center,
                style = DesignSystem.font.systemTitleXSBold
            )
            IconButton(
                onClick = onDismiss,
                modifier = Modifier.align(Alignment.TopEnd)
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
        Spacer(Modifier.height(DesignSystem.spacing.x4))
        // The two branches differ in colour and clickability: a link-bearing subtitle uses
        // textPrimary merged into the font style, while a plain one uses textSecondary.
        if (onLinkClick != null) {
            Text(
                modifier = Modifier
                    .padding(horizontal = DesignSystem.spacing.x4)
                    .clickable {
                        // The whole subtitle is the click target and no tap position is passed;
                        // offset 0 lets the handler search the full text for its annotation.
                        onLinkClick(0)
                    },
                text = subtitle,
                style = DesignSystem.font.systemTextMRegular.merge(
                    TextStyle(
                        color = DesignSystem.color.textPrimary,
                        textAlign = TextAlign.Center
                    )
                )
            )
        } else {
            Text(
                modifier = Modifier
                    .padding(horizontal = DesignSystem.spacing.x4),
                text = subtitle,
                color = DesignSystem.color.textSecondary,
                textAlign = TextAlign.Center,
                style = DesignSystem.font.systemTextMRegular
            )
        }
        Spacer(Modifier.height(DesignSystem.spacing.x4))
        // onButtonClick does not call onDismiss here, so each caller decides whether the button
        // also closes the dialog, as the restore-failed dialog does before retrying.
        PrimaryButton(
            modifier = Modifier
                .widthFill()
                .padding(bottom = DesignSystem.spacing.x4)
                .padding(horizontal = DesignSystem.spacing.x4),
            text = buttonText,
            onClick = onButtonClick
        )
    }
}
