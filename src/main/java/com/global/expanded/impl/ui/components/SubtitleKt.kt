/*
 * Shows a subtitle only when mention is true or the stream is a podcast or catch-up; for any other
 * stream type it draws nothing. The text is turned into a styled string, with an optional bold
 * lead-in and superscript ordinal suffixes, which is kept across recompositions. That string is
 * passed to AnimateContent under the "subtitle" label, and the caller's modifier is extended to a
 * width between 300 and 720 dp.
 */
package com.global.expanded.impl.ui.components

import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.isWidthCompact
import com.global.guacamole.playback.streams.StreamType

/**
 * Group 2 holds the suffix alone, so only the letters get styled. In "123rd" the match is "23rd",
 * since "12" is not followed by a suffix.
 */
private val ordinalSuffixRegex = Regex("(\\d{1,2})(st|nd|rd|th)")

@Composable
fun Subtitle(
    text: String,
    streamType: StreamType,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = if (isWidthCompact()) DesignSystem.font.systemTextMRegular else DesignSystem.font.systemTextLRegular,
    maxLines: TextOverflow = TextOverflow.Ellipsis,
    fontSize: Color = DesignSystem.color.textTertiary,
    mention: Boolean = false,
    isSeasonAvailable: Boolean = false
) {
    // Only podcasts and catch-up streams show a subtitle unless it is forced
    if (mention || streamType == StreamType.PODCAST || streamType == StreamType.CATCH_UP) {
        // Keyed on the only two inputs the styling reads, so a change in color, style or overflow
        // does not rebuild the string.
        val annotatedText = remember(text, isSeasonAvailable) {
            buildAnnotatedString {
                append(text)

                // The text is appended whole first, so these ranges index the original text
                // one-to-one.
                if (isSeasonAvailable) {
                    val dotIndex = text.indexOf('•')
                    // A result of -1 (no bullet) or 0 (bullet first) leaves the text unbolded.
                    if (dotIndex > 0) {
                        // For "Season 2 • Ep 5" the bullet is at 9, and the trimmed prefix "Season
                        // 2" bolds 0 until 8.
                        val seasonText = text.substring(0, dotIndex).trim()
                        val seasonLength = seasonText.length

                        // A prefix of only whitespace trims to length 0 and is skipped.
                        if (seasonLength > 0) {
                            addStyle(
                                style = SpanStyle(fontWeight = FontWeight.Bold),
                                start = 0,
                                end = seasonLength
                            )
                        }
                    }
                }

                // Ordinal suffixes ("1st", "2nd", ...) are drawn small and raised
                ordinalSuffixRegex.findAll(text).forEach { matchResult ->
                    val suffixRange = matchResult.groups[2]?.range ?: return@forEach

                    // IntRange.last is inclusive but addStyle's end is exclusive, so a suffix at
                    // 8..9 is styled from 8 until 10.
                    addStyle(
                        style = SpanStyle(
                            fontSize = 10.sp,
                            baselineShift = BaselineShift.Superscript
                        ),
                        start = suffixRange.first,
                        end = suffixRange.last + 1
                    )
                }
            }
        }

        // The styled string, not the raw text, is handed to the lambda, and the lambda passes
        // maxLines to Text as its overflow.
        AnimateContent(
            annotatedText,
            "subtitle",
            modifier.widthIn(300.dp, 720.dp)
        ) { subtitle ->
            Text(
                text = subtitle,
                color = fontSize,
                overflow = maxLines,
                style = textStyle
            )
        }
    }
}
