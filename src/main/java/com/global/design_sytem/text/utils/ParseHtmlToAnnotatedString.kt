/*
 * Turns an HTML string into an AnnotatedString whose links are colored, bolded and tagged. The
 * HTML is parsed in compact mode, and its plain text is appended under one paragraph style that
 * carries the requested alignment. Then each URLSpan's range is styled and given a "URL" string
 * annotation. A click handler can then find a tapped link's address by tag and offset.
 */
package com.global.design_sytem.text.utils

import android.text.Spanned
import android.text.style.URLSpan

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.core.text.HtmlCompat

import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.ExperimentalDesignSystemApi

@ExperimentalDesignSystemApi
@Composable
public fun parseHtmlToAnnotatedString(annotatedText: String, color: Color, alignment: TextAlign): AnnotatedString {
    val spanned = HtmlCompat.fromHtml(annotatedText, HtmlCompat.FROM_HTML_MODE_COMPACT)
    return if (spanned is Spanned) {
        buildAnnotatedString {
            withStyle(ParagraphStyle(textAlign = alignment)) {
                // The appended text equals the Spanned's characters and starts at builder index 0,
                // so span offsets from the Spanned can be reused unchanged below.
                append(spanned.toString())
            }

            // Parse URL Spans and add styling & annotation
            val spans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
            spans.forEach { span ->
                val spanStart = spanned.getSpanStart(span)
                val spanEnd = spanned.getSpanEnd(span)
                val url = span.url
                // Style and annotation share one range; a link over characters 6 to 10 gets both
                // exactly there.
                addStyle(
                    SpanStyle(
                        color = color,
                        fontWeight = DesignSystem.font.systemTextMBold.fontWeight
                    ),
                    spanStart,
                    spanEnd
                )
                // Consumers query this tag, for example getStringAnnotations("URL", offset,
                // offset), to get the link target.
                addStringAnnotation(
                    tag = "URL",
                    annotation = url,
                    spanStart,
                    spanEnd
                )
            }
        }
    } else {
        // If the string could not be converted to HTML, return the string as a single AnnotatedString
        return AnnotatedString(
            text = annotatedText,
            spanStyles = emptyList(),
            paragraphStyles = listOf(AnnotatedString.Range(ParagraphStyle(textAlign = alignment), 0, annotatedText.length))
        )
    }
}
