/*
 * Renders the station selector screen as one lazy list of headers, station rows and a reset
 * button, where stations in the user's own list can be reordered by dragging.
 * StationsSelectorContent hands its inputs to StationsList, which keeps a local copy of the
 * sections so a drag can move rows at once. The final order goes up through onIntent only when the
 * drag ends. Taps on rows and buttons also go up as StationsSelectorIntents through that same
 * callback, and nothing here changes the station data itself. New input replaces the local copy
 * only while no drag is active, and the resetScrollPosition flag scrolls to the top and then
 * reports that it is done.
 */
package com.global.stations_selector.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowWidthSizeClass

import com.global.design_system.button.TextButton
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.isWidthExpanded
import com.global.design_system.theme.windowWidthSizeClass
import com.global.guacamole.brand.BrandUniversalId
import com.global.player.R
import com.global.stations_selector.domain.data.HeadersSections
import com.global.stations_selector.domain.data.StationMetadata
import com.global.stations_selector.domain.data.StationScreenSections
import com.global.stations_selector.domain.data.StationScreenSections.Header
import com.global.stations_selector.domain.data.StationScreenSections.ResetToDefaultStations
import com.global.stations_selector.domain.data.StationScreenSections.Station
import com.global.ui_components.compose.RemoteImage
import com.global.ui_components.compose.drag_and_drop.ReorderableItem
import com.global.ui_components.compose.drag_and_drop.ReorderableLazyListState
import com.global.ui_components.compose.drag_and_drop.detectReorder
import com.global.ui_components.compose.drag_and_drop.rememberReorderableLazyListState
import com.global.ui_components.compose.drag_and_drop.reorderable
import com.global.ui_components.utils.thenAddIf

val initialIndex = 0

/**
 * Sample data for the preview: a header, two stations in my stations, the reset button, a second
 * header, then two other stations; positions run 0 to 3 across both groups.
 */
val sections: List<StationScreenSections> = listOf(
    Header(HeadersSections.ADD_REMOVE),
    Station(
        position = 0,
        brandUniversalId = BrandUniversalId("1"),
        name = "Station 1",
        logo = "https://www.example.com/logo1.png",
        isInMyStations = true
    ),
    Station(
        position = 1,
        brandUniversalId = BrandUniversalId("2"),
        name = "Station 2",
        logo = "https://www.example.com/logo2.png",
        isInMyStations = true
    ),
    ResetToDefaultStations,
    Header(HeadersSections.OTHER_STATIONS),
    Station(
        position = 2,
        brandUniversalId = BrandUniversalId("3"),
        name = "Station 3",
        logo = "https://www.example.com/logo3.png",
        isInMyStations = false
    ),
    Station(
        position = 3,
        brandUniversalId = BrandUniversalId("4"),
        name = "Station 4",
        logo = "https://www.example.com/logo4.png",
        isInMyStations = false
    ),
)

/**
 * Thin wrapper that places StationsList in a Column and passes every argument through unchanged.
 */
@Composable
fun StationsSelectorContent(
    items: List<StationScreenSections>,
    isEditMode: Boolean,
    resetScrollPosition: Boolean,
    onIntent: (StationsSelectorIntents) -> Unit,
) {
    Column(modifier = Modifier) {
        StationsList(items, isEditMode, resetScrollPosition, onIntent)
    }
}

// Stations are keyed by their brand id, every other section by its hash code.
private fun getUniqueKey(section: StationScreenSections): Any {
    if (section is Station) {
        return section.brandUniversalId
    }
    return section.hashCode()
}

/**
 * The list shows localItems, not items directly, so that moves made during a drag can show up
 * before the caller sends back an updated list.
 */
@Composable
fun StationsList(
    items: List<StationScreenSections>,
    isEditMode: Boolean,
    resetScrollPosition: Boolean,
    onIntent: (StationsSelectorIntents) -> Unit,
) {
    // Because remember has no key, this is filled from items only on first composition; later
    // input reaches it through the sync check further down.
    val localItems = remember { mutableStateOf(items) }
    // Set to true on the first canDragOver call of a drag and cleared in onDragEnd; while it is
    // true the incoming list cannot overwrite the order being dragged.
    val localDrag = remember { mutableStateOf(false) }

    // canDragOver lets a dragged row pass only over Station entries with isInMyStations set, so it
    // cannot be dropped onto a header, the reset button or another station; onDragEnd sends the
    // whole reordered list, not just the moved pair.
    val reorderableState = rememberReorderableLazyListState(
        onMove = { from, to ->
            localItems.value = localItems.value.toMutableList().apply {
                // Indices are positions in localItems, which map one to one to LazyColumn items;
                // e.g. moving from 2 to 1 in [H, A, B, R] removes B and reinserts it at 1, giving
                // [H, B, A, R].
                add(to.index, removeAt(from.index))
            }
        },
        canDragOver = { draggedOver, _ ->
            localDrag.value = true
            (localItems.value.getOrNull(draggedOver.index) as? Station)?.isInMyStations == true
        },
        onDragEnd = { _, _ ->
            localDrag.value = false
            onIntent(StationsSelectorIntents.OnMyStationsModified(localItems.value))
        },
    )
    // Take over the incoming list unless a drag is in progress.
    if (localItems.value != items && !localDrag.value) {
        // Writing state during composition triggers another composition, in which the lists are
        // equal and the branch is skipped.
        localItems.value = items
    }

    // Scroll back to the top of the list when a reset is requested.
    LaunchedEffect(resetScrollPosition) {
        // The effect restarts whenever the flag changes, but does work only when it is true; the
        // done intent lets the caller clear the flag so that a later true scrolls again.
        if (resetScrollPosition) {
            reorderableState.listState.scrollToItem(0)
            onIntent(StationsSelectorIntents.OnResetScrollPositionDoneIntent)
        }
    }

    // The reorderable modifier and the shared listState tie the drag gestures and the list's
    // scroll position to the same reorderableState.
    LazyColumn(
        modifier = Modifier
            .reorderable(reorderableState),
        state = reorderableState.listState,
        contentPadding = PaddingValues(
            top = DesignSystem.spacing.x2,
            bottom = DesignSystem.spacing.x3,
        ),
        verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x2),
    ) {
        // Keys stay with their section when it moves, so Compose keeps each row's state, such as
        // its elevation animation, through a reorder.
        items(
            items = localItems.value,
            key = { item -> getUniqueKey(item) },
        ) { item ->
            when (val sectionItem = item) {
                is Header -> {
                    StationsHeader(sectionItem)
                }

                is ResetToDefaultStations -> {
                    ResetToDefaultButton(onIntent)
                }

                is Station -> {
                    // Only my-stations rows are wrapped in ReorderableItem, using the same key as
                    // the list item; other stations use the default isDragging of false and never
                    // lift.
                    if (sectionItem.isInMyStations) {
                        ReorderableItem(
                            reorderableState,
                            key = getUniqueKey(sectionItem),
                        ) { isDragging ->
                            StationItem(sectionItem, isEditMode, isDragging, reorderableState, onIntent)
                        }
                    } else {
                        StationItem(
                            sectionItem,
                            isEditMode,
                            reorderableState = reorderableState,
                            onIntent = onIntent,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun StationsHeader(sectionItem: Header) {
    // Both header styles share the same start and end padding; only the string and the font
    // differ.
    val modifier = Modifier.padding(start = DesignSystem.spacing.x4, end = DesignSystem.spacing.x4)
    when (sectionItem.type) {
        HeadersSections.ADD_REMOVE -> {
            Text(
                text = stringResource(R.string.add_or_remove_header),
                modifier = modifier,
                style = DesignSystem.font.systemTextSRegular,
            )
        }

        HeadersSections.OTHER_STATIONS -> {
            Text(
                text = stringResource(R.string.other_stations),
                modifier = modifier,
                style = DesignSystem.font.systemTitleXSBold,
            )
        }
    }
}

@Composable
private fun StationItem(
    sectionItem: Station,
    isEditMode: Boolean,
    isDragging: Boolean = false,
    reorderableState: ReorderableLazyListState,
    onIntent: (StationsSelectorIntents) -> Unit,
) {
    // While the row is dragged, its shadow animates up to the x2 spacing value, and it falls back
    // to x0 once the row is dropped.
    val elevation = animateDpAsState(
        if (isDragging) DesignSystem.spacing.x2 else DesignSystem.spacing.x0,
        label = "",
    )
    // The click handler is added first, so it covers the padded area as well; shadow comes before
    // background so that it is drawn outside the filled row.
    Row(
        modifier = Modifier
            .thenAddIf(sectionItem.isInMyStations) {
                Modifier.clickable { onIntent(StationsSelectorIntents.OnStationClicked(sectionItem)) }
            }
            .shadow(elevation.value)
            .background(DesignSystem.color.surfacePrimaryDefault)
            .padding(
                start = DesignSystem.spacing.x4,
                top = DesignSystem.spacing.x1,
                end = DesignSystem.spacing.x4,
                bottom = DesignSystem.spacing.x1,
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (sectionItem.isInMyStations) {
            // The handle, not the whole row, starts a drag, because detectReorder is attached only
            // to it.
            DragHandle(reorderableState)
        }
        StationLogo(sectionItem)

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = DesignSystem.spacing.x2),
        ) {
            StationName(sectionItem.name)
            // When a station has no metadata, its column shows only the name.
            sectionItem.metadata?.let { metadata ->
                MetadataDetails(metadata)
            }
        }
        StationActionButton(sectionItem, isEditMode, onIntent)
    }
}

@Composable
private fun StationLogo(sectionItem: Station) {
    val widthSizeClass = windowWidthSizeClass()
    // Logo side length by width class: COMPACT gives 56dp, MEDIUM gives 64dp, and any other class
    // gives 80dp.
    val size = when (widthSizeClass) {
        WindowWidthSizeClass.COMPACT -> 56
        WindowWidthSizeClass.MEDIUM -> 64
        else -> 80
    }
    RemoteImage(
        url = sectionItem.logo,
        contentDescription = sectionItem.name,
        modifier = Modifier.size(size.dp),
        scale = ContentScale.Crop,
    )
}

@Composable
private fun MetadataDetails(metadata: StationMetadata) {
    Row(modifier = Modifier.padding(top = DesignSystem.spacing.x1)) {
        // Track metadata puts an icon, the title and a bullet before the subtitle; other metadata
        // shows the subtitle alone.
        if (metadata.isTrack) {
            MetadataTitle(metadata)
        }
        Text(
            text = metadata.subtitle,
            color = DesignSystem.color.textTertiary,
            maxLines = 1,
            style = DesignSystem.font.systemTextXSRegular,
        )
    }
}

@Composable
private fun MetadataTitle(metadata: StationMetadata) {
    Icon(
        imageVector = Icons.track,
        contentDescription = null,
        modifier = Modifier.size(13.dp),
        tint = DesignSystem.color.textTertiary,
    )
    Text(
        text = metadata.title,
        color = DesignSystem.color.textTertiary,
        maxLines = 1,
        style = DesignSystem.font.systemTextXSBold,
        modifier = Modifier.padding(start = DesignSystem.spacing.x1),
    )
    // Bullet separator between the track title and the subtitle that MetadataDetails draws next.
    Text(
        text = "\u2022",
        color = DesignSystem.color.textTertiary,
        maxLines = 1,
        style = DesignSystem.font.systemTextXSBold,
        modifier = Modifier.padding(start = DesignSystem.spacing.x1, end = DesignSystem.spacing.x1),
    )
}

@Composable
private fun StationName(name: String) {
    // Names use the larger bold style on expanded width and the small bold style otherwise.
    val textStyle = if (isWidthExpanded()) {
        DesignSystem.font.systemTextLBold
    } else {
        DesignSystem.font.systemTextSBold
    }
    Text(
        text = name,
        color = DesignSystem.color.textPrimary,
        maxLines = 1,
        style = textStyle,
    )
}

@DesignSystemScreenPreview
@Composable
fun StationsSelectorContentPreview() {
    DesignSystemTheme {
        // Runs in edit mode with the reset flag set; the empty callback drops every intent,
        // including the scroll-reset done signal.
        StationsSelectorContent(sections, true, true) {}
    }
}

@Composable
private fun StationActionButton(
    sectionItem: Station,
    isEditMode: Boolean,
    onIntent: (StationsSelectorIntents) -> Unit,
) {
    // A station already in the list shows the remove icon and description; any other station shows
    // the add icon and description.
    val icon = if (sectionItem.isInMyStations) {
        Icons.remove
    } else {
        Icons.add
    }
    val contentDescription = if (sectionItem.isInMyStations) {
        stringResource(R.string.remove_station)
    } else {
        stringResource(R.string.add_station)
    }
    // Stations already in the list can only be removed in edit mode.
    val isEnabled = !(sectionItem.isInMyStations && !isEditMode)
    // Add is always enabled, while remove is enabled only in edit mode, so a remove intent can be
    // sent only while editing.
    IconButton(
        onClick = { onIntent(if (sectionItem.isInMyStations) StationsSelectorIntents.RemoveFromMyStationsIntent(sectionItem) else StationsSelectorIntents.AddToMyStationsIntent(sectionItem)) },
        modifier = Modifier,
        enabled = isEnabled,
    ) {
        // The tertiary tint matches the disabled case, a station in the list outside edit mode, so
        // a button that cannot be used looks dimmed.
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            tint = if (sectionItem.isInMyStations && !isEditMode) {
                DesignSystem.color.textTertiary
            } else {
                DesignSystem.color.textPrimary
            },
        )
    }
}

@Composable
private fun DragHandle(reorderableState: ReorderableLazyListState) {
    // Drag gestures start only from this icon; its end padding separates it from the logo.
    Icon(
        imageVector = DragHandleIcons.dragHandle,
        contentDescription = stringResource(R.string.drag_station),
        modifier = Modifier
            .detectReorder(reorderableState)
            .padding(end = DesignSystem.spacing.x2),
        tint = DesignSystem.color.textTertiary,
    )
}

@Composable
private fun ResetToDefaultButton(onIntent: (StationsSelectorIntents) -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // Sends the reset intent directly on each tap.
        TextButton(
            text = stringResource(R.string.reset_stations_to_default),
            onClick = { onIntent(StationsSelectorIntents.ResetToDefaultStationsIntent) },
        )
    }
}
