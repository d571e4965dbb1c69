/*
 * Draws the appearance settings page: a top bar with a back action over a full-size column holding
 * one tappable theme row. It keeps no state; every user action becomes an AppearanceIntent passed
 * to sendIntent, so the caller decides what closing or picking a theme does.
 */
package com.global.appearance.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForwardIos
import androidx.activity.compose.BackHandler
import com.global.appearance.R
import com.global.design_system.theme.DesignSystem
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.appbar.TopAppBarTitle

/**
 * The single sendIntent callback must handle system back, the toolbar arrow and the theme row.
 */
@Composable
fun AppearanceScreen(
    sendIntent: (AppearanceIntent) -> Unit,
) {
    // Intercepts the system back gesture so it sends CloseIntent exactly like the toolbar arrow,
    // instead of the default back handling.
    BackHandler { sendIntent(AppearanceIntent.CloseIntent) }
    DrawTopAppBar(
        title = TopAppBarTitle.Text(stringResource(R.string.appearance_title)),
        onBackClick = { sendIntent(AppearanceIntent.CloseIntent) }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(DesignSystem.color.backgroundPrimaryDefault)
        ) {
            // Leading gap above the theme row, taken from the x6 spacing token.
            Spacer(modifier = Modifier.height(DesignSystem.spacing.x6))
            // Because clickable comes after padding, only the row area inside the horizontal
            // padding reacts to taps, sending OnColorThemeClick; SpaceBetween puts the label at
            // the start and the chevron at the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .padding(horizontal = DesignSystem.spacing.x4)
                    .clickable { sendIntent(AppearanceIntent.OnColorThemeClick) },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.appearance_theme),
                    color = DesignSystem.color.textPrimary,
                    style = DesignSystem.font.systemTextMRegular
                )
                // Decorative chevron: a null contentDescription lets accessibility services skip
                // it, leaving the label to describe the row.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowForwardIos,
                    contentDescription = null,
                    tint = DesignSystem.color.textPrimary,
                    modifier = Modifier
                        .size(20.dp)
                )
            }
        }
    }

}
