/*
 * Draws a horizontally centred row with the "continue with" label between two fixed 80dp divider
 * lines. The caller's modifier decides the row's width and position.
 */
package com.global.account_access.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemComponentPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.player.R

@Composable
fun ContinueWith(modifier: Modifier = Modifier.Companion) {
    val spacing = DesignSystem.spacing
    // spacedBy puts a spacing.x2 gap between the three children and centres them as a group when
    // the row is wider than they are.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing.x2, Alignment.Companion.CenterHorizontally),
        verticalAlignment = Alignment.Companion.CenterVertically
    ) {
        // The divider has a fixed width instead of a weight, so both lines stay 80dp and the label
        // sits midway between them whatever the row's width.
        HorizontalDivider(
            thickness = 1.dp,
            color = DesignSystem.color.borderDefault,
            modifier = Modifier.Companion.width(80.dp)
        )
        Text(
            text = stringResource(R.string.continue_with),
            style = DesignSystem.font.systemTextSRegular
        )
        // This divider matches the first one in thickness, colour and width to keep the row
        // symmetric.
        HorizontalDivider(
            thickness = 1.dp,
            color = DesignSystem.color.borderDefault,
            modifier = Modifier.Companion.width(80.dp)
        )
    }
}

@DesignSystemComponentPreview
@Composable
fun ContinueWithPreview() {
    DesignSystemTheme {
        ContinueWith()
    }
}
