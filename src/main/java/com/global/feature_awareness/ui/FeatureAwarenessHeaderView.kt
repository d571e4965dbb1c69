package com.global.feature_awareness.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.global.design_system.theme.DesignSystem
import com.global.feature_awareness.domain.model.Header

/**
 * The top of a feature awareness page: the [logo] row, then the header's message and description,
 * centred. A null header (or a null field) shows the logo only.
 */
@Composable
fun FeatureAwarenessHeaderView(logo: @Composable () -> Unit, header: Header? = null) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DesignSystem.spacing.x4, vertical = DesignSystem.spacing.x4),
        verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x2),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        logo()
        header?.message?.let {
            Text(text = it, style = DesignSystem.font.systemTitleMBold, color = DesignSystem.color.textOnPrimary, textAlign = TextAlign.Center)
        }
        header?.description?.let {
            Text(text = it, style = DesignSystem.font.systemTextMRegular, color = DesignSystem.color.textOnPrimary, textAlign = TextAlign.Center)
        }
    }
}
