/*
 * Parses an HTML string with the platform parser in legacy mode and returns its plain text, with
 * tags removed and entities decoded. The parsed text is copied into a Compose AnnotatedString
 * builder. Bold, italic, underline and text-colour spans from the parse are then added to it at
 * the same start and end offsets.
 */
package com.global.core.utils

import android.graphics.Typeface
import android.text.Html
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

class HtmlSanitiserImpl : HtmlSanitiser {
    override fun sanitise(htmlText: String): String {
        val spanned = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
        val builder = AnnotatedString.Builder()
        builder.append(spanned.toString())

        // The offsets line up because the builder holds exactly the parsed text, so builder.length
        // equals the parsed length.
        val spans = spanned.getSpans(0, builder.length, Any::class.java)

        spans.forEach {
            val spanStart = spanned.getSpanStart(it)
            val spanEnd = spanned.getSpanEnd(it)

            when (it) {
                is StyleSpan -> when (it.style) {
                    Typeface.BOLD -> builder.addStyle(
                        SpanStyle(fontWeight = FontWeight.Bold),
                        spanStart,
                        spanEnd
                    )

                    Typeface.ITALIC -> builder.addStyle(
                        SpanStyle(fontStyle = FontStyle.Italic),
                        spanStart,
                        spanEnd
                    )
                }

                is UnderlineSpan -> builder.addStyle(
                    SpanStyle(textDecoration = TextDecoration.Underline),
                    spanStart,
                    spanEnd
                )

                is ForegroundColorSpan -> builder.addStyle(
                    SpanStyle(color = Color(it.foregroundColor)),
                    spanStart,
                    spanEnd
                )
            }
        }

        // Only the text of the built string is returned; for example "<b>Hi</b> &amp; bye" gives
        // "Hi & bye".
        return builder.toAnnotatedString().text
    }
}
