package com.global.design_system.text

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.core.net.toUri
import com.global.design_system.text.utils.parseHtmlToAnnotatedString
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemComponentPreview
import com.global.design_system.theme.DesignSystemTheme

@DesignSystemComponentPreview
@Composable
fun AnnotatedContentPreview() {
    DesignSystemTheme {
        AnnotatedTextView(text = "<p>A regular paragraph.</p><h1>Heading 1</h1><h2>Heading 2</h2><ul><li>list item 1</li><li>list item 2</li><li>list item 3</li></ul><ol><li>Numbered List</li><li>Numbered List</li><li>Numbered List</li></ol><br><p>An important paragraph.</p>")
    }
}

@Composable
fun AnnotatedTextView(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = DesignSystem.color.interactivePrimaryDefault,
    tertiaryColor: Color = DesignSystem.color.textTertiary,
    textStyle: TextStyle = DesignSystem.font.systemTextMRegular,
    textAlign: TextAlign = TextAlign.Left,
) {
    // The colour is passed only to the parser. Text without its own span is drawn in tertiaryColor
    // through the base style below.
    val annotatedText = parseHtmlToAnnotatedString(text, color, textAlign)
    // Read during composition so the click lambda can start an activity later.
    val context = LocalContext.current

    // A tap uses the first string annotation at that offset, whatever its tag, and opens its item
    // as a URI with ACTION_VIEW. A tap with no annotation does nothing. If no app handles the URI,
    // the tap is ignored.
    ClickableText(
        text = annotatedText,
        modifier = modifier,
        style = textStyle.copy(color = tertiaryColor),
        onClick = { offset ->
            annotatedText.getStringAnnotations(start = offset, end = offset).firstOrNull()?.let { annotation ->
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            annotation.item.toUri(),
                        ),
                    )
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles this URI.
                }
            }
        },
    )
}
