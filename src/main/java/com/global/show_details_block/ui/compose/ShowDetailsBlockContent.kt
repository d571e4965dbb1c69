/*
 * Renders a show-details block, sized to the current window width. The public entry point gets a
 * per-block view model from the page's Koin scope and collects its state. It routes the view
 * model's snackbar side effects to the shared snackbar host. It then hands the same state,
 * metadata, badges and callbacks to one of three private layouts. Those layouts differ only in
 * padding, text styles, the size value given to BlockMetadata, and where the auxiliary actions row
 * is placed. Taps on actions and on the description become view-model intents, while other clicks
 * go to the caller's onClick.
 */
package com.global.show_details_block.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.global.action.ui.ActionsRow
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.isWidthExpanded
import com.global.design_system.theme.isWidthMedium
import com.global.guacamole.data.bff.layout.Action
import com.global.layout.views.page.block.compose.LocalPageKoinScope
import com.global.layout.views.page.block.compose.model.BadgeParams
import com.global.show_details_block.domain.ShowDetailsBlock
import com.global.show_details_block.domain.ShowDetailsBlockMetadata
import com.global.show_details_block.ui.ShowDetailsBlockClickAction
import com.global.show_details_block.ui.ShowDetailsBlockViewModel
import com.global.ui_components.compose.ExpandableText
import com.global.ui_components.compose.LocalCustomSnackbarHostState
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
fun ShowDetailsBlockContent(
    block: ShowDetailsBlock,
    onClick: (ShowDetailsBlockClickAction) -> Unit,
) {
    // Nothing can be resolved without a page scope, or from a closed one.
    val koinScope = LocalPageKoinScope.current ?: return
    if (koinScope.closed) return
    // The key is block.identifier, so each block on the page gets its own view model instance
    // within the page scope, and the block itself is passed as the constructor parameter.
    val viewModel: ShowDetailsBlockViewModel = koinViewModel(
        key = block.identifier,
        scope = koinScope,
        parameters = { parametersOf(block) },
    )
    // Delegated read of the Orbit state, so each new state recomposes this function and whichever
    // layout it chose.
    val state by viewModel.collectAsState()
    val snackbarHostState = LocalCustomSnackbarHostState.current
    // Only ShowSnackbar is handled; because the when covers the sealed side-effect type, adding a
    // new side effect forces a branch to be written here.
    viewModel.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is ShowDetailsBlockViewModel.SideEffect.ShowSnackbar -> {
                // Uses the snackbar host from the composition local, so the message appears
                // wherever that host is placed.
                snackbarHostState.showSnackbar(
                    title = sideEffect.title,
                    message = sideEffect.message,
                    isError = sideEffect.isError,
                )
            }
        }
    }
    when {
        // Order matters. The expanded check comes first, then medium, and any other width falls
        // through to compact. All three branches receive identical arguments, so a new parameter
        // must be added to each of them.
        isWidthExpanded() -> ShowDetailsBlockExpanded(
            state = state,
            metadata = block.showDetailsBlockMetadata,
            badges = state.badges,
            description = block.description,
            isDescriptionExpanded = state.isDescriptionExpanded,
            onClick = onClick,
            onActionDetail = viewModel::handleIntent,
            isActionVisible = viewModel::isActionVisible,
        )

        isWidthMedium() -> ShowDetailsBlockMedium(
            state = state,
            metadata = block.showDetailsBlockMetadata,
            badges = state.badges,
            description = block.description,
            isDescriptionExpanded = state.isDescriptionExpanded,
            onClick = onClick,
            onActionDetail = viewModel::handleIntent,
            isActionVisible = viewModel::isActionVisible,
        )

        else -> ShowDetailsBlockCompact(
            state = state,
            metadata = block.showDetailsBlockMetadata,
            badges = state.badges,
            description = block.description,
            isDescriptionExpanded = state.isDescriptionExpanded,
            onClick = onClick,
            onActionDetail = viewModel::handleIntent,
            isActionVisible = viewModel::isActionVisible,
        )
    }
}

/**
 * Compact layout. It uses the narrowest horizontal padding (x4) and does not fill the width. The
 * actions row is a sibling placed below the metadata rather than inside it.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun ShowDetailsBlockCompact(
    state: ShowDetailsBlockViewModel.State,
    metadata: ShowDetailsBlockMetadata,
    badges: List<BadgeParams>,
    description: String,
    isDescriptionExpanded: Boolean,
    onClick: (ShowDetailsBlockClickAction) -> Unit,
    onActionDetail: (ShowDetailsBlockViewModel.Intent) -> Unit,
    isActionVisible: (Action) -> Boolean = { true },
) {
    Column(
        modifier = Modifier
            .padding(horizontal = DesignSystem.spacing.x4),
        verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x3, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Uses a smaller title style and a size of 96.dp, against 300.dp for medium and 400.dp for
        // expanded.
        BlockMetadata(
            metadata = metadata,
            items = badges,
            textStyle = DesignSystem.font.systemTitleSBold,
            fontSize = 96.dp,
        )

        // A null action list renders nothing here. An empty list still reaches
        // AuxiliaryActionsRow, which then draws nothing.
        state.block.auxiliaryActions?.let { actions ->
            AuxiliaryActionsRow(
                actions = actions,
                state = state,
                onClick = onClick,
                onActionDetail = onActionDetail,
                isActionVisible = isActionVisible,
            )
        }

        // The tag is exposed as a resource id via testTagsAsResourceId, so UI automation can find
        // the description by "show_description". All three layouts use the same tag.
        ExpandableText(
            modifier = Modifier
                .testTag("show_description")
                .semantics(mergeDescendants = false) { testTagsAsResourceId = true },
            text = description,
            textStyle = DesignSystem.font.systemTextSRegular,
            isExpanded = isDescriptionExpanded,
            onClick = { onActionDetail(ShowDetailsBlockViewModel.Intent.OnExpansionChange(!isDescriptionExpanded)) },
        )
    }
}

/**
 * Expanded layout. It fills the width with x10 padding and uses the display title style. The
 * actions row goes into BlockMetadata's trailing content lambda rather than below it.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun ShowDetailsBlockExpanded(
    state: ShowDetailsBlockViewModel.State,
    metadata: ShowDetailsBlockMetadata,
    badges: List<BadgeParams>,
    description: String,
    isDescriptionExpanded: Boolean,
    onClick: (ShowDetailsBlockClickAction) -> Unit,
    onActionDetail: (ShowDetailsBlockViewModel.Intent) -> Unit,
    isActionVisible: (Action) -> Boolean = { true },
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DesignSystem.spacing.x10),
        verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x3, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BlockMetadata(
            metadata = metadata,
            items = badges,
            textStyle = DesignSystem.font.systemDisplaySBold,
            fontSize = 400.dp,
        ) {
            // Reads auxiliaryActions from state.block, not from the block parameter of the entry
            // point, so the row follows whatever block the view model holds.
            state.block.auxiliaryActions?.let { actions ->
                AuxiliaryActionsRow(
                    actions = actions,
                    state = state,
                    onClick = onClick,
                    onActionDetail = onActionDetail,
                    isActionVisible = isActionVisible,
                )
            }
        }

        // Uses the large text style, as medium does, while compact uses the small one.
        ExpandableText(
            modifier = Modifier
                .testTag("show_description")
                .semantics(mergeDescendants = false) { testTagsAsResourceId = true },
            text = description,
            textStyle = DesignSystem.font.systemTextLRegular,
            isExpanded = isDescriptionExpanded,
            onClick = { onActionDetail(ShowDetailsBlockViewModel.Intent.OnExpansionChange(!isDescriptionExpanded)) },
        )
    }
}

/**
 * Medium layout. It is identical to the expanded layout except for the 300.dp size passed to
 * BlockMetadata.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun ShowDetailsBlockMedium(
    state: ShowDetailsBlockViewModel.State,
    metadata: ShowDetailsBlockMetadata,
    badges: List<BadgeParams>,
    description: String,
    isDescriptionExpanded: Boolean,
    onClick: (ShowDetailsBlockClickAction) -> Unit,
    onActionDetail: (ShowDetailsBlockViewModel.Intent) -> Unit,
    isActionVisible: (Action) -> Boolean = { true },
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DesignSystem.spacing.x10),
        verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x3, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BlockMetadata(
            metadata = metadata,
            items = badges,
            textStyle = DesignSystem.font.systemDisplaySBold,
            fontSize = 300.dp,
        ) {
            state.block.auxiliaryActions?.let { actions ->
                AuxiliaryActionsRow(
                    actions = actions,
                    state = state,
                    onClick = onClick,
                    onActionDetail = onActionDetail,
                    isActionVisible = isActionVisible,
                )
            }
        }

        ExpandableText(
            modifier = Modifier
                .testTag("show_description")
                .semantics(mergeDescendants = false) { testTagsAsResourceId = true },
            text = description,
            textStyle = DesignSystem.font.systemTextLRegular,
            isExpanded = isDescriptionExpanded,
            onClick = { onActionDetail(ShowDetailsBlockViewModel.Intent.OnExpansionChange(!isDescriptionExpanded)) },
        )
    }
}

/**
 * Shows the block's auxiliary actions with their library status from the latest state.
 */
@Composable
private fun AuxiliaryActionsRow(
    actions: List<Action>,
    state: ShowDetailsBlockViewModel.State,
    onClick: (ShowDetailsBlockClickAction) -> Unit,
    onActionDetail: (ShowDetailsBlockViewModel.Intent) -> Unit,
    isActionVisible: (Action) -> Boolean,
) {
    // Skips the fixed 44.dp row entirely when there are no actions, so no empty gap is left in the
    // column.
    if (actions.isNotEmpty()) {
        // A tap on an action goes to the view model, which handles it and reports the result.
        ActionsRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .padding(vertical = DesignSystem.spacing.x2),
            actions = actions,
            filter = isActionVisible,
            actionModifier = { null },
            libraryStatus = { state.libraryStatusForAction(it) },
            onAction = { onActionDetail(ShowDetailsBlockViewModel.Intent.OnAction(it.action)) },
        )
    }
}
