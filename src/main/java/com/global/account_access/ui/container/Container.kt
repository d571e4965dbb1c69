/*
 * Lays out an account screen as a Scaffold whose body is one column: the top bar, the progress bar
 * when there is one, a fixed gap, and a sheet that takes the remaining height. The snack bar host
 * state is remembered by default, so a caller that passes none still gets a host but has no
 * reference to show snack bars with.
 */
package com.global.account_access.ui.container

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystem

/**
 * The frame of the account access screens: a bar with the back button and [title], the
 * registration progress when [progress] is given, and [content] on a sheet with rounded top
 * corners. Snack bars show through [snackbarHostState].
 */
@Composable
fun Container(
    title: String,
    showBackButton: Boolean = true,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    padding: PaddingValues = PaddingValues(0.dp),
    progress: Float? = null,
    onBackClick: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // The scaffold's padding is applied to the column, so the bar and the sheet sit inside the
    // area the Scaffold leaves free.
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { scaffoldPadding ->
        Column(modifier = Modifier.fillMaxSize().padding(scaffoldPadding)) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // With showBackButton false, the title starts at the row's edge and keeps only its
                // own horizontal padding.
                if (showBackButton) {
                    IconButton(onClick = onBackClick) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
                Text(text = title, modifier = Modifier.padding(horizontal = DesignSystem.spacing.x4))
            }
            // A null progress adds no bar and takes no space; the spacer that follows is always
            // there.
            progress?.let { ContainerProgress(it) }
            Spacer(modifier = Modifier.height(DesignSystem.spacing.x4))
            // weight(1f) gives the sheet all the height left after the bar, progress and spacer.
            // The background is set before the padding, so the padding moves the content inward
            // inside the rounded sheet without shrinking the sheet.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(
                        DesignSystem.color.surfacePrimaryDefault,
                        RoundedCornerShape(topStart = DesignSystem.radius.x4, topEnd = DesignSystem.radius.x4),
                    )
                    .padding(padding),
            ) {
                content()
            }
        }
    }
}

/** How far the registration has got, from 0 to 1. */
@Composable
fun ContainerProgress(progress: Float) {
    // The value is passed through as given; nothing here limits it to the 0 to 1 range.
    LinearProgressIndicator(progress = progress, modifier = Modifier.fillMaxWidth())
}
