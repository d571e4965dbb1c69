/*
 * Lays out one body card of a feature awareness page. The body's bold title sits above whatever
 * content the caller passes in, with the design system's x2 spacing between them. The column fills
 * the width it is given.
 */
package com.global.feature_awareness.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.global.design_system.theme.DesignSystem
import com.global.feature_awareness.domain.model.Body

/** One body card of a feature awareness page: the body's title, then the caller's [content]. */
@Composable
fun FeatureAwarenessBodyView(modifier: Modifier = Modifier, body: Body, content: @Composable () -> Unit) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x2),
    ) {
        Text(text = body.title, style = DesignSystem.font.systemTextLBold, color = DesignSystem.color.textPrimary)
        // The caller's content is drawn inside the same Column, so it gets the x2 gap under the
        // title.
        content()
    }
}
