/*
 * Shows the debug screen that lists recorded analytics events, driven by an Orbit view model whose
 * state is collected here and whose side effects open and close a filter bottom sheet. Each user
 * action (tapping a card, expanding or collapsing all, opening the filter, clearing, picking a
 * filter) becomes an Intent sent to `handleIntent`, and the list redraws from the new state that
 * comes back. Sheet visibility is not part of the state; it follows only the ShowFilterSheet and
 * HideFilterSheet side effects. A Data state draws the card list with a floating action bar over
 * it, and any other state draws an empty-screen message.
 */
package com.global.debug_menu.analytics.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.global.analytics.api.AnalyticsSource
import com.global.debug_menu.analytics.data.AnalyticsFilter
import com.global.design_system.text.AnnotatedTextView
import com.global.design_system.theme.DesignSystem
import com.global.player.R
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.appbar.TopAppBarTitle
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Hosts the whole screen: collects state and side effects from the view model, wraps content in a
 * top app bar and a modal bottom sheet, and maps each UI callback to one Intent.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun AnalyticsLogsContent(
    onBack: () -> Unit,
    model: AnalyticsLogsViewModel = koinViewModel()
) {
    // Delegating with `by` makes the screen recompose whenever the view model emits a new state.
    val state by model.collectAsState()

    // With skipHalfExpanded set, the sheet moves straight between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val scope = rememberCoroutineScope()

    // `show` and `hide` are suspend functions, so they run in a coroutine scope tied to this
    // composition rather than inside the effect collector itself.
    model.collectSideEffect { effect ->
        when (effect) {
            AnalyticsLogsViewModel.SideEffect.ShowFilterSheet -> {
                scope.launch { sheetState.show() }
            }

            AnalyticsLogsViewModel.SideEffect.HideFilterSheet -> {
                scope.launch { sheetState.hide() }
            }
        }
    }

    DrawTopAppBar(
        title = TopAppBarTitle.Text(stringResource(R.string.analytics_log_title)),
        onBackClick = onBack
    ) {
        // Picking a filter only sends SelectFilter; the sheet closes only if the view model then
        // emits HideFilterSheet.
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetContent = { AnalyticsFilterBottomSheet(state.filter) { model.handleIntent(AnalyticsLogsViewModel.Intent.SelectFilter(it)) } }
        ) {
            // Binding `current` lets the Data branch smart-cast. Card taps pass the log id as
            // ToggleCard, and the delete button sends ClearBeforeNow.
            when (val current = state) {
                is AnalyticsLogsViewModel.Data -> AnalyticsList(
                    data = current,
                    onFilterChange = { model.handleIntent(AnalyticsLogsViewModel.Intent.ToggleCard(it)) },
                    onExpandAll = { model.handleIntent(AnalyticsLogsViewModel.Intent.ExpandAll) },
                    onCollapseAll = { model.handleIntent(AnalyticsLogsViewModel.Intent.CollapseAll) },
                    onPrimaryClick = { model.handleIntent(AnalyticsLogsViewModel.Intent.FilterButtonClicked) },
                    onToggleClick = { model.handleIntent(AnalyticsLogsViewModel.Intent.ClearBeforeNow) }
                )

                else -> AnalyticsEmptyState()
            }
        }
    }
}

/**
 * Picks a background and text color pair for each of the three sources and draws the source label
 * as a small rounded chip.
 */
@Composable
private fun SourceBadge(source: AnalyticsSource) {
    val colors = when (source) {
        AnalyticsSource.RUDDERSTACK -> BadgeColors(
            background = DesignSystem.color.surfaceHighlightDefault,
            content = DesignSystem.color.textHighlight
        )

        AnalyticsSource.FIREBASE -> BadgeColors(
            background = DesignSystem.color.surfaceSuccessDefault,
            content = DesignSystem.color.textSuccess
        )

        AnalyticsSource.RUDDERSTACK_SCREEN -> BadgeColors(
            background = DesignSystem.color.surfaceWarningDefault,
            content = DesignSystem.color.textWarning
        )
    }

    // Clipping comes before the background so the color fills the rounded shape, and padding comes
    // after so the colored area also covers the padding.
    Text(
        text = source.label,
        modifier = Modifier
            .clip(RoundedCornerShape(DesignSystem.radius.x1))
            .background(colors.background)
            .padding(horizontal = DesignSystem.spacing.x2, vertical = DesignSystem.spacing.x1),
        color = colors.content,
        style = DesignSystem.font.systemTextXSBold
    )
}

@Composable
private fun AnalyticsCard(
    item: AnalyticsLogItem,
    onClick: () -> Unit
) {
    // The formatter is built once per card, and the time string is rebuilt only when the timestamp
    // changes. HH is 24-hour, so an event at 2:05:09 PM shows as 14:05:09.
    val timeFormatter = remember { DateTimeFormatter.ofPattern("HH:mm:ss") }
    val occurredAt = remember(item.occurredAt) { item.occurredAt.format(timeFormatter) }
    // A card with no attributes has no arrow and does not react to taps, so it can never be
    // toggled from here.
    val hasAttributes = item.attributes.isNotEmpty()
    // The arrow turns from 0 to 180 degrees, pointing up when expanded. The bouncy, low-stiffness
    // spring makes it overshoot slightly before it settles.
    val rotation by animateFloatAsState(
        targetValue = if (item.isExpanded) 180f else 0f,
        animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessLow)
    )

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(DesignSystem.cardRadius.x2),
        backgroundColor = DesignSystem.color.surfaceCardPrimaryDefault

    ) {

        // Clickable is applied before padding, so the whole padded card area responds to taps.
        val itemModifier = if (hasAttributes) Modifier.clickable(onClick = onClick) else Modifier
        Column(
            modifier = itemModifier.padding(DesignSystem.spacing.x4),
            verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x2)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x2),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = occurredAt)

                SourceBadge(source = item.source)

                // Weight 1 gives the event name all remaining width and pushes the arrow to the
                // row's end.
                Text(text = item.eventName, modifier = Modifier.weight(1f))

                if (hasAttributes) {
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowDown,
                        contentDescription = null,
                        modifier = Modifier.rotate(rotation)
                    )
                }
            }

            // If an item is expanded but has an empty attribute map, this draws an empty column.
            if (item.isExpanded) AttributesSection(attributes = item.attributes)
        }

    }
}


/**
 * Stacks the scrolling card list and the action bar in one Box, so the bar floats over the list at
 * the bottom.
 */
@Composable
private fun AnalyticsList(
    data: AnalyticsLogsViewModel.Data,
    onFilterChange: (String) -> Unit,
    onExpandAll: () -> Unit,
    onCollapseAll: () -> Unit
    , onPrimaryClick: () -> Unit, onToggleClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(DesignSystem.color.backgroundSecondaryDefault)
    )
    {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            contentPadding = PaddingValues(DesignSystem.spacing.x4),
            verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x4),
        ) {
            // Keying by id keeps each card's animation state with its log when the list changes.
            // Ids must be unique, because a LazyColumn fails on duplicate keys.
            items(items = data.displayedLogs, key = { it.id }) { log ->
                AnalyticsCard(
                    item = log,
                    onClick = { onFilterChange(log.id) }
                )
            }
        }

        // Declared after the list so it draws on top. The arrow button sends CollapseAll when
        // every card is expanded and ExpandAll otherwise, and the search button opens the filter
        // sheet.
        FiltersActionsBar(
            filter = data.filter,
            expanded = data.areAllExpanded,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(DesignSystem.spacing.x4),
            onFilter = onPrimaryClick,
            onPrimaryClick = { if (data.areAllExpanded) onCollapseAll() else onExpandAll() },
            onToggleClick = onToggleClick,
        )
    }
}


/**
 * Full-screen centered message, shown for any state that is not Data.
 */
@Composable
private fun AnalyticsEmptyState() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(DesignSystem.color.backgroundSecondaryDefault),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(id = R.string.analytics_no_logs_message),
            modifier = Modifier.padding(DesignSystem.spacing.x8),
            color = DesignSystem.color.textPrimary,
            style = DesignSystem.font.systemTitleMBold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Rounded, elevated bar with a search button, the current filter label, an expand/collapse button
 * and a delete button. The search icon shakes once when the bar is first composed.
 */
@Composable
fun FiltersActionsBar(
    filter: AnalyticsFilter,
    expanded: Boolean,
    modifier: Modifier,
    onFilter: () -> Unit,
    onPrimaryClick: () -> Unit,
    onToggleClick: () -> Unit,
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(32.dp)),
        color = DesignSystem.color.primary,
        elevation = 8.dp
    ) {
        // triggerShake starts true, so the effect shakes the icon on first composition and then
        // sets the flag to false. That restarts the effect, but the `if` then skips it. Nothing
        // here sets the flag back to true, so the shake runs once each time the bar enters
        // composition.
        val shakeRotation = remember { Animatable(0f) }
        var triggerShake by remember { mutableStateOf(true) }

        LaunchedEffect(triggerShake) {
            if (triggerShake) {
                shakeRotation.animateTo(
                    targetValue = 0f,
                    animationSpec = keyframes {
                        // The duration must reach the last keyframe. Over 600 ms the icon swings
                        // to -15, 15, -15, 10 and -5 degrees at 100 ms steps, then settles at 0.
                        durationMillis = 600
                        0f at 0
                        -15f at 100
                        15f at 200
                        -15f at 300
                        10f at 400
                        -5f at 500
                        0f at 600
                    }
                )
                triggerShake = false
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the search button takes the shake rotation; the other buttons stay still.
            IconButton(onClick = onFilter, modifier = Modifier.rotate(shakeRotation.value)) {
                Icon(imageVector = Icons.Default.Search, contentDescription = null)
            }

            // The label is whatever AnalyticsFilter's toString returns.
            Text(text = filter.toString())

            // Shows an up arrow while everything is expanded, matching the collapse that a tap
            // will request.
            IconButton(onClick = onPrimaryClick) {
                Icon(
                    imageVector = if (expanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                    contentDescription = null
                )
            }

            IconButton(onClick = onToggleClick) {
                Icon(imageVector = Icons.Default.Delete, contentDescription = null)
            }
        }
    }
}


/**
 * Lists each attribute in the map's iteration order, with the key in small tertiary text above its
 * value.
 */
@Composable
private fun AttributesTable(attributes: Map<String, String>) {
    Column(
        verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x2)
    ) {

        for ((key, value) in attributes) {
            Column {
                Text(
                    text = key,
                    color = DesignSystem.color.textTertiary,
                    style = DesignSystem.font.systemTextXSRegular
                )

                // The value color follows the system dark-mode setting, not any app-level theme
                // switch.
                AnnotatedTextView(
                    modifier = Modifier.fillMaxWidth(),
                    text = value,
                    color = if (isSystemInDarkTheme()) DesignSystem.color.textOnPrimary else DesignSystem.color.textPrimary,
                    textStyle = DesignSystem.font.systemTextXSBold,
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}

/**
 * Thin wrapper that currently only renders the attribute table.
 */
@Composable
private fun AttributesSection(attributes: Map<String, String>) {
    AttributesTable(attributes = attributes)
}

/**
 * Background and text colors for one source badge.
 */
private class BadgeColors(val background: Color, val content: Color)
