/*
 * Wraps preview content in a column painted with the theme's primary page background. The column
 * is padded by spacing x4 and leaves x2 gaps between children, so button variants can be compared
 * stacked.
 */
package com.global.design_system.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.global.design_system.theme.DesignSystem

/**
 * Stacks the button states of a preview on the page background.
 */
@Composable
fun PreviewWrapperVertical(content: @Composable ColumnScope.() -> Unit) {
    // The background is applied before the padding, so the padded margin is coloured too.
    Column(
        modifier = Modifier
            .background(DesignSystem.color.backgroundPrimaryDefault)
            .padding(DesignSystem.spacing.x4),
        verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x2),
        content = content
    )
}
