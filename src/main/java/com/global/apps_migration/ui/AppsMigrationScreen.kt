/*
 * Draws the apps migration page from AppsMigrationViewModel state and sends its single button tap
 * back to the view model. AppsMigrationScreen collects uiState and side effects, then passes the
 * state and sendIntent to AppsMigrationContent. AppsMigrationContent stacks the title, image,
 * description and button in a centred column. A tap sends OpenOrDownloadGlobalPlayerIntent. When
 * an OpenOrDownloadGlobalPlayer side effect arrives, the screen calls the host callback with the
 * current link. The private pieces switch sizes and fonts according to isWidthCompact.
 */
package com.global.apps_migration.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.global.apps_migration.R
import com.global.design_system.button.PrimaryButton
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.isWidthCompact
import com.global.design_system.theme.widthHug
import com.global.ui_components.compose.RemoteImage
import com.global.ui_components.utils.collectWithLifecycle
import org.koin.androidx.compose.koinViewModel

/**
 * The view model defaults to the instance Koin provides. The caller supplies the action that opens
 * or downloads the player, so this screen only decides when that action runs.
 */
@Composable
fun AppsMigrationScreen(
    model: AppsMigrationViewModel = koinViewModel(),
    openGlobalPlayerIfInstalledOrElseDownload: (String) -> Unit
) {
    // The state is collected with lifecycle awareness, so collection runs only while the lifecycle
    // is at least started, and each new view state recomposes the page.
    val state by model.uiState.collectAsStateWithLifecycle()
    val sideEffects = model.sideEffects

    sideEffects.collectWithLifecycle {
        when (it) {
            is AppsMigrationSideEffects.OpenOrDownloadGlobalPlayer -> {
                // The link comes from the current view state, not from the side effect. It is the
                // link set by the last loaded payload, or whatever the initial state holds if no
                // page has loaded yet.
                openGlobalPlayerIfInstalledOrElseDownload(state.link)
            }
        }
    }

    AppsMigrationContent(
        state = state,
        onIntent = model::sendIntent
    )
}

@Composable
fun AppsMigrationContent(
    state: AppsMigrationViewState,
    onIntent: (AppsMigrationIntents) -> Unit
) {
    // The order of the calls below is the vertical order on screen, and the column centres each
    // child horizontally.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        AppsMigrationTitle(title = state.title)
        AppsMigrationImage(imageUrl = state.imageUrl)
        AppsMigrationDescription(description = state.description)
        // The button only sends an intent. The actual open or download happens later, through the
        // side effect handled in AppsMigrationScreen.
        AppsMigrationButton(onClick = { onIntent(AppsMigrationIntents.OpenOrDownloadGlobalPlayerIntent) })
    }
}

@DesignSystemScreenPreview
@Composable
fun AppsMigrationContentPreview() {
    DesignSystemTheme {
        // The preview sets only the title and description and passes a no-op onIntent. The button
        // therefore does nothing, and the image and link keep the state's defaults.
        AppsMigrationContent(
            state = AppsMigrationViewState(
                title = "Title for Apps Migration",
                description = "Description for Apps Migration Description for Apps Migration Description for Apps Migration Description for Apps Migration Description for Apps Migration Description for Apps Migration Description for Apps Migration"
            ),
            onIntent = {}
        )
    }
}

@Composable
private fun AppsMigrationImage(imageUrl: String) {
    // contentDescription is null, so the image is treated as decorative. Padding comes before the
    // size rule, so the 54dp sides sit outside the minimum: on a compact width the image box is at
    // least 250 by 160 dp, otherwise 314 by 200 dp.
    RemoteImage(
        url = imageUrl,
        contentDescription = null,
        modifier = Modifier
            .padding(top = DesignSystem.spacing.x6)
            .padding(horizontal = 54.dp)
            .requiredSizeIn(
                minWidth = if (isWidthCompact()) 250.dp else 314.dp,
                minHeight = if (isWidthCompact()) 160.dp else 200.dp
            )
    )
}

@Composable
private fun AppsMigrationButton(onClick: () -> Unit) {
    // The label comes from a string resource, not from the state, and the 48dp top padding
    // separates the button from the description.
    PrimaryButton(
        text = stringResource(R.string.apps_migration_open_g_player_button),
        modifier = Modifier
            .padding(top = 48.dp)
            .widthHug(),
        onClick = onClick
    )
}

@Composable
private fun AppsMigrationDescription(description: String) {
    // The text fills the width inside DesignSystem.spacing.x4 side padding and is centred. Compact
    // widths get the M body style, wider ones the L style.
    Text(
        modifier = Modifier
            .padding(top = DesignSystem.spacing.x6)
            .padding(horizontal = DesignSystem.spacing.x4)
            .fillMaxWidth(),
        text = description,
        style = if (isWidthCompact()) {
            DesignSystem.font.systemTextMRegular
        } else {
            DesignSystem.font.systemTextLRegular
        },
        color = DesignSystem.color.textSecondary,
        textAlign = TextAlign.Center
    )
}


@Composable
private fun AppsMigrationTitle(title: String) {
    // The 120dp top padding pushes the title down from the top of the column. Compact widths use
    // the L title style and wider ones the S display style, both in the critical text colour.
    Text(
        modifier = Modifier
            .padding(top = 120.dp)
            .padding(horizontal = DesignSystem.spacing.x4)
            .fillMaxWidth(),
        text = title,
        style = if (isWidthCompact()) {
            DesignSystem.font.systemTitleLBold
        } else {
            DesignSystem.font.systemDisplaySBold
        },
        color = DesignSystem.color.textCritical,
        textAlign = TextAlign.Center
    )
}
