/*
 * Draws an episode details block as a column and sends every click to the block's view model as an
 * OnAction intent. Snackbar side effects are shown at once. The two dialog side effects only set
 * remembered local state, which draws the dialog. Dismissing a dialog clears that state.
 * Remembered values survive recomposition; these flags also track whether the description is
 * expanded.
 */
package com.global.block.episodes_details_block.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.global.action.ui.ActionsRow
import com.global.action.ui.SecondaryAction
import com.global.block.episode_details_block.api.platform.EpisodeDetailsBlock
import com.global.design_system.theme.DesignSystem
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.layout.Metadata
import com.global.layout.views.page.block.compose.LocalPageKoinScope
import com.global.player.R
import com.global.ui_components.compose.ExpandableText
import com.global.ui_components.compose.LocalCustomSnackbarHostState
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * One episode details block: the link to the episode's show, its title, metadata and remaining
 * time, its description and its actions (play, download, add to library). The block's view model,
 * one per block in the page's scope, handles the actions; their results show as snackbars or as
 * the download-over-mobile and auto-download dialogs.
 */
@Composable
internal fun EpisodeDetailsBlockContent(block: EpisodeDetailsBlock) {
    // Nothing can be resolved without a page scope, or from a closed one.
    val koinScope = LocalPageKoinScope.current ?: return
    if (koinScope.closed) return
    // Keyed by the block's identifier, so each block in a page scope gets its own view model, and
    // blocks with the same identifier share one. The block itself is passed as the view model's
    // parameter.
    val viewModel: EpisodeDetailsBlockViewModel = koinViewModel(
        key = block.identifier,
        scope = koinScope,
        parameters = { parametersOf(block) },
    )
    // Recomposes on every state change. The play state, remaining time and per-action statuses
    // below all come from it.
    val state by viewModel.collectAsState()
    val snackbarHostState = LocalCustomSnackbarHostState.current
    // The action waiting for confirmation to download over mobile data; null while that dialog is
    // closed.
    var downloadOverMobile by remember { mutableStateOf<Action?>(null) }
    // True while the auto-download catch-up dialog is open.
    var askAutoDownload by remember { mutableStateOf(false) }
    var isDescriptionExpanded by remember { mutableStateOf(false) }
    // Snackbars are shown straight from the effect. The two dialog effects only set local state,
    // so their dialogs are drawn on the next composition.
    viewModel.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is EpisodeDetailsBlockViewModel.SideEffect.ShowSnackbar ->
                snackbarHostState.showSnackbar(title = sideEffect.title, message = sideEffect.message, isError = sideEffect.isError)
            is EpisodeDetailsBlockViewModel.SideEffect.ShowDownloadOverMobileNetworkDialog -> downloadOverMobile = sideEffect.action
            is EpisodeDetailsBlockViewModel.SideEffect.ShowAutoDownloadCatchupDialog -> askAutoDownload = true
        }
    }
    // Shown while an action is pending. The dialog sends its choice to the view model as an
    // intent, and dismissing it clears the pending action.
    downloadOverMobile?.let { action ->
        DownloadOverMobileNetworkDialog(action = action, onIntent = viewModel::handleIntent, onDismiss = { downloadOverMobile = null })
    }
    if (askAutoDownload) {
        // Dismissing resets the flag, so the dialog opens again only on the next auto-download
        // side effect.
        AutoDownloadCatchupDialog(onIntent = viewModel::handleIntent, onDismiss = { askAutoDownload = false })
    }
    Column(
        modifier = Modifier.fillMaxWidth().padding(DesignSystem.spacing.x4),
        verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x2),
    ) {
        // The show link appears only when the block has a parent link. Tapping it sends the link's
        // action like any other action.
        block.parentLink?.let { parent ->
            Text(
                text = parent.label,
                style = DesignSystem.font.systemTextSRegular,
                modifier = Modifier.clickable { viewModel.handleIntent(EpisodeDetailsBlockViewModel.Intent.OnAction(parent.action)) },
            )
        }
        Text(text = block.title, style = DesignSystem.font.systemTitleSBold)
        // Podcast metadata gives published date then duration; catch-up metadata gives duration
        // then expiry. Blank parts are dropped and the rest joined with a bullet: a blank date
        // with "30 min" gives just "30 min". Any other metadata, including null, gives no line.
        metadataLine(block.metadata)?.let { Text(text = it, style = DesignSystem.font.systemTextSRegular) }
        // The remaining time shows only while the state has elapsed progress.
        state.elapsedProgress?.let { Text(text = it.remainingTime, style = DesignSystem.font.systemTextSRegular) }
        // Each tap flips between the collapsed and expanded description.
        ExpandableText(
            text = block.description,
            textStyle = DesignSystem.font.systemTextLRegular,
            isExpanded = isDescriptionExpanded,
            onClick = { isDescriptionExpanded = !isDescriptionExpanded },
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The secondary action (play) as the listing's episode cards draw it, then the other actions.
            block.secondaryAction?.takeIf(viewModel::isActionVisible)?.let { action ->
                SecondaryAction(
                    action = action,
                    contentDescription = block.title,
                    actionModifier = state.activeModifierForAction(action),
                    playState = state.playState,
                    actionButtonSize = dimensionResource(R.dimen.play_icon_size_expanded),
                    onActionItemClicked = { viewModel.handleIntent(EpisodeDetailsBlockViewModel.Intent.OnAction(it)) },
                )
            }
            // The secondary action leads the list, followed by the auxiliary actions, and
            // isActionVisible decides which appear. Each status lambda reads the current state for
            // that action.
            ActionsRow(
                actions = listOf(block.secondaryAction) + block.auxiliaryActions,
                filter = viewModel::isActionVisible,
                actionModifier = { state.activeModifierForAction(it) },
                downloadStatus = { state.downloadingStatusForAction(it) },
                libraryStatus = { state.libraryStatusForAction(it) },
                onAction = { viewModel.handleIntent(EpisodeDetailsBlockViewModel.Intent.OnAction(it.action)) },
            )
        }
    }
}

/** The episode's publication date and duration, as its metadata gives them. */
private fun metadataLine(metadata: Metadata?): String? = when (metadata) {
    is Metadata.PodcastMetadata -> listOf(metadata.published, metadata.duration).filter { it.isNotBlank() }.joinToString(" • ")
    is Metadata.CatchUpMetadata -> listOf(metadata.duration, metadata.expiry).filter { it.isNotBlank() }.joinToString(" • ")
    else -> null
}
