/*
 * Draws one item of a listing block as a card, choosing a compact, medium or expanded layout from
 * the window width. ListingItemContent picks the corner shape and the layout, and each layout
 * fills an ItemContainer card with the episode image, title, description and a shared row of
 * actions and metadata. Taps on the card and on the actions become ListingBlockViewModel intents
 * through onIntent. A tap on an already downloaded episode first shows a platform AlertDialog to
 * confirm removal, and only a confirmation sends an intent. The dialog lives inside a
 * DisposableEffect, so it opens when the composable enters composition and closes when it leaves.
 */
package com.global.listing_block.ui

import android.app.Activity
import android.app.AlertDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.global.action.ui.ActionsRow
import com.global.action.ui.Download
import com.global.action.ui.SecondaryAction
import com.global.db.DownloadState
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemComponentPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.isWidthCompact
import com.global.design_system.theme.isWidthMedium
import com.global.downloads.mydownloads.DownloadingStatus
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.layout.Metadata
import com.global.guacamole.data.bff.my_library.ContentType
import com.global.listing_block.domain.ListingItem
import com.global.player.R
import com.global.ui_components.compose.ImageParams
import com.global.ui_components.compose.ImageShape
import com.global.ui_components.compose.Metadata
import com.global.ui_components.compose.RemoteImage
import kotlin.collections.listOf

/**
 * Sample item for the preview, with a wide image shape, no download in progress and one Download
 * action, so the preview shows the 16:9 frame and a download button.
 */
val previewItem = ListingItem(
    title = "the title for this podcast episode is quite long and I do not know why",
    description = "the description for this podcast episode is quite short and I do not know why",
    image = ImageParams(shape = ImageShape.ROUNDED_WIDE, url = ""),
    metadata = Metadata.PodcastMetadata(
        id = "id",
        published = "11/11/2025",
        duration = "2h 55m",
        isExplicit = true,
        hasVideo = true,
    ),
    primaryAction = Action.PlayStream(id = "id"),
    downloadingStatus = DownloadingStatus(DownloadState.NONE, 0),
    auxiliaryActions = listOf(
        Action.Download(
            contentId = "id",
            contentType = ContentType.PODCAST_EPISODE
        )
    )
)

/**
 * Entry point for one row of the block; showDivider and isLastItem are passed on so the chosen
 * layout can decide whether to draw a divider.
 */
@Composable
fun ListingItemContent(
    state: ListingBlockViewModel.DataState,
    item: ListingItem,
    showDivider: Boolean,
    isLastItem: Boolean,
    onIntent: (ListingBlockViewModel.Intent) -> Unit,
    isActionEnabled: (Action) -> Boolean = { true },
) {
    // Only the last item of the block rounds its bottom corners
    val shape = RoundedCornerShape(
        bottomEnd = if (isLastItem) DesignSystem.cardRadius.x1 else 0.dp,
        bottomStart = if (isLastItem) DesignSystem.cardRadius.x1 else 0.dp,
    )
    // The checks run in order, so compact wins when both width helpers are true, and any width
    // that is neither compact nor medium falls to the expanded layout.
    when {
        isWidthCompact() -> CompactListingItemCompact(
            state, item, shape, showDivider, isLastItem, onIntent, isActionEnabled
        )

        isWidthMedium() -> MediumListingItemExpanded(
            state, item, shape, showDivider, isLastItem, onIntent, isActionEnabled
        )

        else -> ExpandedListingItemExpanded(
            state, item, shape, showDivider, isLastItem, onIntent, isActionEnabled
        )
    }
}

/**
 * Stacks everything in one column: a 64dp image, title, description, the actions row and an
 * optional divider.
 */
@Composable
fun CompactListingItemCompact(
    state: ListingBlockViewModel.DataState,
    item: ListingItem,
    shape: Shape,
    showDivider: Boolean,
    isLastItem: Boolean,
    onIntent: (ListingBlockViewModel.Intent) -> Unit,
    isActionEnabled: (Action) -> Boolean = { true },
) {
    // The side padding is spacing.x4 here against x8 in the wider layout, and there is no vertical
    // padding, so items in a block sit edge to edge.
    ItemContainer(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DesignSystem.spacing.x4, vertical = 0.dp)
            // A tap on the item does its primary action (opens the episode).
            .clickable { onIntent(ListingBlockViewModel.Intent.ActionClicked(item.primaryAction)) },
        shape = shape,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            EpisodeImage(
                width = 64.dp,
                image = item.image,
                contentDescription = item.title,
            )
            Text(text = item.title)
            Text(text = item.description)
            ActionsAndMetadataRow(
                state = state,
                item = item,
                onIntent = onIntent,
                isActionEnabled = isActionEnabled,
            )
            // Only an item that is not last gets a divider, so the block never ends with a line
            // under its rounded bottom card.
            if (showDivider && !isLastItem) {
                Divider()
            }
        }
    }
}

/**
 * The medium width class uses exactly the expanded layout, with the same arguments.
 */
@Composable
fun MediumListingItemExpanded(
    state: ListingBlockViewModel.DataState,
    item: ListingItem,
    shape: Shape,
    showDivider: Boolean,
    isLastItem: Boolean,
    onIntent: (ListingBlockViewModel.Intent) -> Unit,
    isActionEnabled: (Action) -> Boolean = { true },
) {
    ExpandedListingItemExpanded(state, item, shape, showDivider, isLastItem, onIntent, isActionEnabled)
}

/**
 * Puts a 120dp image on the left and the text and actions in a column to its right, with the
 * divider under the whole row at full width.
 */
@Composable
fun ExpandedListingItemExpanded(
    state: ListingBlockViewModel.DataState,
    item: ListingItem,
    shape: Shape,
    showDivider: Boolean,
    isLastItem: Boolean,
    onIntent: (ListingBlockViewModel.Intent) -> Unit,
    isActionEnabled: (Action) -> Boolean = { true },
) {
    ItemContainer(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DesignSystem.spacing.x8, vertical = 0.dp)
            // A tap on the item does its primary action (opens the episode).
            .clickable { onIntent(ListingBlockViewModel.Intent.ActionClicked(item.primaryAction)) },
        shape = shape,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(modifier = Modifier.fillMaxWidth()) {
                EpisodeImage(
                    width = 120.dp,
                    image = item.image,
                    contentDescription = item.title,
                )
                Column {
                    Text(text = item.title)
                    Text(text = item.description)
                    ActionsAndMetadataRow(
                        state = state,
                        item = item,
                        onIntent = onIntent,
                        isActionEnabled = isActionEnabled,
                    )
                }
            }
            if (showDivider && !isLastItem) {
                Divider()
            }
        }
    }
}

/**
 * Zero elevation and the primary card surface colour make the item look flat; the caller's shape
 * decides whether the bottom corners are rounded.
 */
@Composable
fun ItemContainer(
    modifier: Modifier,
    shape: Shape,
    content: @Composable () -> Unit,
) {
    Card(
        modifier = modifier,
        shape = shape,
        backgroundColor = DesignSystem.color.surfaceCardPrimaryDefault,
        elevation = DesignSystem.spacing.x0,
    ) {
        content()
    }
}

/**
 * Shared by every layout. The actions, metadata and download status default to the item's own
 * values, and the status is passed as a function so each read gets the current value.
 */
@Composable
private fun ActionsAndMetadataRow(
    state: ListingBlockViewModel.DataState,
    item: ListingItem,
    actions: List<Action> = item.auxiliaryActions,
    metadata: Metadata = item.metadata,
    textStyle: TextStyle = DesignSystem.font.systemTextSRegular,
    downloadingStatus: () -> DownloadingStatus = { item.downloadingStatus },
    onIntent: (ListingBlockViewModel.Intent) -> Unit,
    isActionEnabled: (Action) -> Boolean,
) {
    // Kept with remember, so the dialog stays open across recompositions until one of its
    // callbacks sets the flag back to false.
    var showRemoveEpisodeDialog by remember { mutableStateOf(false) }

    if (showRemoveEpisodeDialog) {
        // The removal targets the first Download action in the list, or null when the list has
        // none.
        RemoveEpisodeDialog(
            action = actions.firstOrNull { it is Action.Download },
            onIntent = onIntent,
            onAlertDialogDismiss = { showRemoveEpisodeDialog = false },
        )
    }

    // Draws the secondary play action, the auxiliary actions and then the metadata, all centred
    // vertically in one row.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The secondary action (play), as the episode cards draw it.
        SecondaryAction(
            action = item.secondaryAction,
            contentDescription = item.title,
            actionModifier = state.activeModifierForAction(downloadingStatus(), item.secondaryAction),
            playState = item.playState,
            actionButtonSize = dimensionResource(R.dimen.play_icon_size_expanded),
            onActionItemClicked = { onIntent(ListingBlockViewModel.Intent.ActionClicked(it)) },
        )
        // A click on a downloaded episode opens the confirmation dialog to remove it instead of
        // sending an intent. Every other action is forwarded as ActionClicked.
        ActionsRow(
            modifier = Modifier.padding(start = DesignSystem.spacing.x2),
            actions = actions,
            filter = isActionEnabled,
            actionModifier = { action -> state.activeModifierForAction(downloadingStatus(), action) },
            downloadStatus = { downloadingStatus() },
            onAction = { actionItem ->
                when {
                    // Only a Download item whose state is DONE opens the dialog. A download in any
                    // other state, for example NONE, is sent straight on as ActionClicked.
                    actionItem is Download && actionItem.downloadState == DownloadState.DONE -> showRemoveEpisodeDialog = true
                    else -> onIntent(ListingBlockViewModel.Intent.ActionClicked(actionItem.action))
                }
            },
        )
        // Progress is passed as a lambda, so item.progress is read when the metadata uses it.
        Metadata(
            metadata = metadata,
            progress = { item.progress },
            style = textStyle,
        )
    }
}

/**
 * Size comes from the width and the aspect ratio. A 64dp wide image is 36dp tall (64 × 9 / 16),
 * and a 120dp one is 67.5dp tall. Any other shape gives a square, such as 64 by 64.
 */
@Composable
private fun EpisodeImage(
    modifier: Modifier = Modifier,
    width: Dp,
    image: ImageParams,
    contentDescription: String?,
) {
    // Wide images use a 16:9 frame, all others are square
    val aspectRatio = if (image.shape == ImageShape.ROUNDED_WIDE) 16f / 9f else 1f
    // Passing false tries the width constraint first, so the fixed width leads and the height
    // follows from the ratio. The test tag and the Image role let tests and accessibility services
    // find the picture without merging it into its parent.
    val imageModifier = modifier
        .width(width)
        .aspectRatio(aspectRatio, false)
        .clip(RoundedCornerShape(DesignSystem.cardRadius.x1))
        .testTag("episode_image")
        .semantics(mergeDescendants = false) { role = Role.Image }
    // Crop fills the rounded frame whatever the source image's proportions. The drawable fills the
    // frame while the remote image has not loaded.
    RemoteImage(
        url = image.url,
        contentDescription = contentDescription,
        modifier = imageModifier,
        // placeholder drawable
        painter = painterResource(R.drawable.cg_trustflow_default_image),
        scale = ContentScale.Crop,
    )
}

/**
 * Shows the compact layout inside the theme, using a default DataState, a plain rectangle and an
 * item that is not last, so the divider is drawn.
 */
@DesignSystemComponentPreview
@Composable
fun CompactListingItemCompactPreview() {
    DesignSystemTheme {
        CompactListingItemCompact(
            state = ListingBlockViewModel.DataState(),
            item = previewItem,
            shape = RectangleShape,
            showDivider = true,
            isLastItem = false,
            onIntent = {},
        )
    }
}

/**
 * Asks the user to confirm a download over a mobile network. Confirming sends
 * UserDownloadProceedConfirmed with the given action, and the other buttons only close the dialog.
 */
@Composable
fun DownloadOverMobileNetworkDialog(
    action: Action?,
    onIntent: (ListingBlockViewModel.Intent) -> Unit,
    onAlertDialogDismiss: () -> Unit,
) {
    // The platform dialog needs an Activity. If the context is not one, no dialog is built or
    // shown, and onAlertDialogDismiss is never called.
    val context = LocalContext.current
    val ownerActivity = context as? Activity

    // The strings are read here because stringResource is composable and cannot be called inside
    // the effect block.
    val title = stringResource(R.string.download_over_mobile_networks_title)
    val description = stringResource(R.string.download_over_mobile_networks_description)
    val confirmBtn = stringResource(R.string.download)
    val dismissBtn = stringResource(R.string.cancel)

    // Keyed on Unit, so the dialog is built once when the composable enters composition. Later
    // changes to the action or the callbacks do not rebuild it.
    DisposableEffect(Unit) {
        val dialog = ownerActivity?.let { activity ->
            AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(description)
                .setPositiveButton(confirmBtn) { _, _ ->
                    onIntent(ListingBlockViewModel.Intent.UserDownloadProceedConfirmed(action))
                    // The platform closes the dialog after a button click, which also fires the
                    // dismiss listener, so onAlertDialogDismiss can run twice for one
                    // confirmation.
                    onAlertDialogDismiss()
                }
                .setNegativeButton(dismissBtn) { _, _ -> onAlertDialogDismiss() }
                .setOnDismissListener { onAlertDialogDismiss() }
                .create()
        }
        dialog?.show()
        // Closes the dialog when the caller stops composing this function, so the dialog cannot
        // outlive the screen that asked for it.
        onDispose {
            dialog?.dismiss()
        }
    }
}

/**
 * Same dialog pattern as the download one, but confirming sends UserRemoveEpisodeConfirmed with
 * the Download action, which may be null.
 */
@Composable
private fun RemoveEpisodeDialog(
    action: Action?,
    onIntent: (ListingBlockViewModel.Intent) -> Unit,
    onAlertDialogDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val ownerActivity = context as? Activity

    val title = stringResource(R.string.delete_episode_title)
    val description = stringResource(R.string.delete_episode_confirmation)
    val confirmBtn = stringResource(R.string.delete)
    val dismissBtn = stringResource(R.string.cancel)

    // The flag holder shows this only while its flag is true. Any dismissal sets the flag to
    // false, which takes this function out of composition and runs onDispose.
    DisposableEffect(Unit) {
        val dialog = ownerActivity?.let { activity ->
            AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(description)
                .setPositiveButton(confirmBtn) { _, _ ->
                    onIntent(ListingBlockViewModel.Intent.UserRemoveEpisodeConfirmed(action))
                    // Here the callback only sets the flag to false, so running it a second time
                    // from the dismiss listener changes nothing.
                    onAlertDialogDismiss()
                }
                .setNegativeButton(dismissBtn) { _, _ -> onAlertDialogDismiss() }
                .setOnDismissListener { onAlertDialogDismiss() }
                .create()
        }
        dialog?.show()
        // When the item leaves the screen while the dialog is open, the dialog is dismissed along
        // with it.
        onDispose {
            dialog?.dismiss()
        }
    }
}
