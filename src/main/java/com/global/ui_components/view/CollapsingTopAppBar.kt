package com.global.ui_components.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemTheme
import com.global.ui_components.appbar.topAppBarHeight

/**
 * A top bar over [content] with [screenTitle] and one navigation button, drawn as a close cross
 * once the content has scrolled ([showCloseInsteadOfBack]) and as a back arrow before; either
 * calls [onCloseTapped]. The bar is drawn in the primary colour, which the navigation text and icon
 * colours are made for (as the design system's solid top bar).
 */
@Composable
fun CollapsableTopAppBar(
    content: @Composable () -> Unit,
    screenTitle: String,
    showCloseInsteadOfBack: Boolean,
    onCloseTapped: () -> Unit,
) {
    DesignSystemTheme {
        Column(Modifier.background(DesignSystem.color.backgroundPrimaryDefault)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(DesignSystem.color.primary)
                    .windowInsetsPadding(WindowInsets.statusBars)
                    .height(topAppBarHeight),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = onCloseTapped) {
                    Icon(
                        imageVector = if (showCloseInsteadOfBack) Icons.Filled.Close else Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                        tint = DesignSystem.color.navigationIconDefault,
                    )
                }
                Text(
                    text = screenTitle,
                    color = DesignSystem.color.navigationTextPrimary,
                    style = DesignSystem.font.systemTitleSBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            content()
        }
    }
}

/** The top bar's expanded form, scrolled with the content: a full-width [content] area, centred. */
@Composable
fun ExpandedTopBar(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { content() }
}
