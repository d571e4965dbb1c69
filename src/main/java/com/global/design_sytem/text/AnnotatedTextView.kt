/*
 * Renders an HTML-like string as clickable text. The string is first parsed into an annotated
 * string whose links use linkColor and linkFlags. Taps are routed to a ChromeTabColorSchemeLambda
 * built from the parsed content, the Android context and the two custom tab colour schemes read
 * from composition locals. The preview shows sample text with a line break and two anchors.
 */
package com.global.design_sytem.text

import I0.v_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import b0.A_2
import com.global.account_access.ui.registration.ChromeTabColorSchemeLambda
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemComponentPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.ExperimentalDesignSystemApi
import com.global.design_system.theme.localCustomChromeTabDefaultColorScheme
import com.global.design_system.theme.localCustomChromeTabDarkColorScheme
import com.global.design_sytem.text.utils.parseHtmlToAnnotatedString

@DesignSystemComponentPreview
@Composable
@ExperimentalDesignSystemApi
fun AnnotatedContentPreview() {
    DesignSystemTheme {
        AnnotatedTextView(
            Modifier.background(A_2.f).padding(16.dp),
            annotatedText = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt." +
                    "Ut enim ad minim veniam, quis nostrud exercitation ullamco <br/><a href=\\\"www.company.example\\\">Privacy Notice</a> and <a href=\\\"www.amazon.com\\\">Privacy Statement</a>."
        )
    }
}

@ExperimentalDesignSystemApi
@Composable
fun AnnotatedTextView(
    modifier: Modifier = Modifier,
    annotatedText: String,
    linkColor: Color = DesignSystem.color.interactivePrimaryDefault,
    textStyle: TextStyle = DesignSystem.font.systemTextMRegular,
    linkFlags: v_2 = v_2.e
) {
    // Parsing is not remembered, so it runs again on every recomposition. Its result is also one
    // of the remember keys below.
    val content = annotatedText.parseHtmlToAnnotatedString(
        linkColor = linkColor,
        linkFlags = linkFlags
    )
    val context = LocalContext.current
    val customChromeColorScheme = localCustomChromeTabDefaultColorScheme.current
    val customChromeDarkColorScheme = localCustomChromeTabDarkColorScheme.current
    // Opens a tapped link in a custom Chrome tab using the current colour schemes
    val onClick = remember(content, context, customChromeColorScheme, customChromeDarkColorScheme) {
        // The lambda is rebuilt whenever any of the four keys changes, so it never uses stale
        // content, context or schemes.
        ChromeTabColorSchemeLambda(
            chromeTabContent = content,
            context = context,
            customChromeColorScheme = customChromeColorScheme,
            customChromeDarkColorScheme = customChromeDarkColorScheme
        )
    }
    // The base colour is forced to textPrimary, which overrides any colour the caller's textStyle
    // carries. Link spans keep the colour applied during parsing.
    ClickableText(
        modifier = modifier,
        text = content,
        style = textStyle.copy(color = DesignSystem.color.textPrimary),
        onClick = onClick
    )
}
