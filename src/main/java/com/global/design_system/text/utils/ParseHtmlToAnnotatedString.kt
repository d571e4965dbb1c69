/*
 * Converts an HTML string into a Compose AnnotatedString. Android's Html parser first builds
 * spanned text, and its plain characters are wrapped in one paragraph with the given alignment.
 * The range of each URLSpan is then recolored, made bold with the design-system weight and tagged
 * with a "URL" annotation holding the link, so that a click offset can be mapped back to its link.
 */
package com.global.design_system.text.utils

import android.text.Html
import android.text.style.URLSpan
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.global.design_system.theme.DesignSystem

@Composable
fun parseHtmlToAnnotatedString(
    htmlText: String,
    color: Color,
    textAlign: TextAlign
): AnnotatedString {
    val spannedText = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT)
    val annotatedString = buildAnnotatedString {
        withStyle(
            ParagraphStyle(
                textAlign = textAlign
            )
        ) {
            // Only the plain characters are appended, so offsets read from spannedText index the
            // same characters in this builder.
            append(spannedText.toString())
        }

        // Iterate through each link span in the text and style and annotate it
        val urlSpans = spannedText.getSpans(0, spannedText.length, URLSpan::class.java)
        urlSpans.forEach { urlSpan ->
            val start = spannedText.getSpanStart(urlSpan)
            val end = spannedText.getSpanEnd(urlSpan)
            val url = urlSpan.url
            addStyle(
                SpanStyle(
                    color = color,
                    fontWeight = DesignSystem.font.systemTextMBold.fontWeight
                ), start, end
            )
            addStringAnnotation(
                tag = "URL",
                start = start,
                end = end,
                annotation = url
            )
        }
    }
    return annotatedString
}
