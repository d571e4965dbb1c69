/*
 * Renders a centered line of tertiary-colored text that ends in an underlined, primary-colored
 * restore action, and calls onClick when either the link span or the whole row is tapped. The text
 * is built as an AnnotatedString whose link annotation carries a remembered listener. A
 * ripple-free clickable modifier spans the full width, so taps outside the link text also call
 * onClick.
 */
package com.global.monetization.impl.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import com.global.design_system.theme.DesignSystem
import com.global.player.R
import androidx.compose.ui.res.stringResource

@Composable
internal fun RestorePurchasesLink(modifier: Modifier = Modifier, onClick: () -> Unit) {
    val prefix: String = stringResource(R.string.not_seeing_subscriptions)
    val action: String = stringResource(R.string.restore_purchase_link)
    // The listener is remembered per onClick, so it and the link that holds it are rebuilt only
    // when the caller passes a new handler.
    val linkListener: LinkInteractionListener = remember(onClick) { LinkInteractionListener { onClick() } }
    val annotatedText: AnnotatedString = buildAnnotatedString {
        // The trailing space keeps the prompt and the action text from running together.
        append("$prefix ")
        // Only the action text sits inside the link, so only that part gets the underline and the
        // primary color and fires the listener. The tag is a fixed label for this annotation.
        withLink(
            link = LinkAnnotation.Clickable(
                tag = "RESTORE",
                styles = TextLinkStyles(
                    style = SpanStyle(
                        color = DesignSystem.color.interactivePrimaryDefault,
                        textDecoration = TextDecoration.Underline
                    )
                ),
                linkInteractionListener = linkListener
            )
        ) {
            append(action)
        }
    }
    // The interaction source is remembered so it survives recomposition. With indication set to
    // null, taps on the row show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Text(
        text = annotatedText,
        style = DesignSystem.font.systemTextSRegular.merge(
            TextStyle(
                color = DesignSystem.color.textTertiary,
                textAlign = TextAlign.Center
            )
        ),
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
    )
}
