/*
 * Renders the feature-flag debug menu in Jetpack Compose from a view model's Lce state.
 * FeatureFlagsMenuContent collects the view model's state and side effects and passes the state,
 * together with model::sendIntent, to FeatureFlagsMenuContentInternal. That function picks a
 * loading, error or content view. The content view stacks a search bar above a Box that holds the
 * flag list, with an apply button laid over the list. User actions go back to the view model as
 * FeatureFlagsMenuIntent values through onIntent, and the only values remembered across
 * recompositions are the search text and the clear-button flag.
 */
package com.global.debug_menu.feature_flags.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.global.debug_menu.feature_flags.domain.FeatureFlagMenuItem
import com.global.debug_menu.main_screen.ui.restartApp
import com.global.design_system.button.DesignSystemSwitch
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.isWidthExpanded
import com.global.error.compose.FullScreenErrorView
import com.global.guacamole.mvi3.Lce
import com.global.player.R as CoreResource
import com.global.ui_components.utils.collectWithLifecycle
import com.global.ui_components.view.LoadingView
import com.global.ui_components.view.MultiSelector
import com.global.ui_components.view.TextFieldWithoutPaddingRestrictions
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel

/**
 * Pins a full-width apply button to the bottom of the caller's Box and shows it only while
 * showApplyButton is true; tapping it sends ApplyChangesIntent. The BoxScope is passed in
 * explicitly and entered with scope.run, because align is only reachable inside that scope.
 */
@Composable
internal fun ApplyChangesBottomSheet(
    scope: BoxScope,
    content: Lce.Content<FeatureFlagsMenuState>,
    onIntent: (FeatureFlagsMenuIntent) -> Unit,
) {
    // Slide offsets are in pixels, so the dp height is converted with the current density; at a
    // density of 2.0, 76.dp becomes 152 px.
    val density = LocalDensity.current
    // The sheet slides in and out by its own height
    val sheetHeight = with(density) { 76.dp.toPx() }.toInt()

    // A positive offset means the button enters from below the bottom edge and exits downward,
    // rather than sliding from the top.
    AnimatedVisibility(
        visible = content.data.showApplyButton,
        modifier = scope.run { Modifier.align(Alignment.BottomCenter) },
        enter = slideInVertically(animationSpec = tween()) { sheetHeight },
        exit = slideOutVertically(animationSpec = tween()) { sheetHeight },
    ) {
        Button(
            onClick = {
                onIntent(FeatureFlagsMenuIntent.ApplyChangesIntent)
            },
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 16.dp)
                .fillMaxWidth()
                .height(56.dp)
                .testTag("apply_changes_button")
        ) {
            Text(text = stringResource(id = CoreResource.string.debug_menu_apply_changes))
        }
    }
}

/**
 * Draws one flag as a divider, a name/key/description column with a switch, and a local/amplitude
 * source selector. Both controls only send intents carrying the item, so the view model works out
 * the new value and the card redraws from the item it sends back.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun FeatureCard(
    item: FeatureFlagMenuItem,
    modifier: Modifier = Modifier,
    onIntent: (FeatureFlagsMenuIntent) -> Unit,
) {
    // Expanded widths use the large bold and regular fonts; other widths use medium bold for
    // headlines and extra-small regular for the key and description.
    val isWidthExpanded = isWidthExpanded()
    val headlineFont = if(isWidthExpanded)
        DesignSystem.font.systemTextLBold
    else
        DesignSystem.font.systemTextMBold
        
    val fontStyle = if(isWidthExpanded)
        DesignSystem.font.systemTextLRegular
    else
        DesignSystem.font.systemTextXSRegular
    
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        Divider(
            color = DesignSystem.color.borderPrimary,
            thickness = 1.dp
        )
        // The caller's modifier is reused on the row, the inner column, each text and the switch,
        // so anything passed in is applied to each of them; the default Modifier adds nothing.
        Row(
            modifier = modifier
                .align(Alignment.End)
                .semantics { testTagsAsResourceId = true }
        ) {
            Column(
                modifier = modifier.weight(1f)
            ) {
                Text(
                    text = item.name,
                    modifier = modifier.padding(start = 24.dp, top = 16.dp, end = 8.dp, bottom = 4.dp),
                    color = DesignSystem.color.textPrimary,
                    style = headlineFont
                )

                Text(
                    text = item.key,
                    modifier = modifier.padding(start = 24.dp, end = 8.dp, bottom = 12.dp),
                    color = DesignSystem.color.textTertiary,
                    style = fontStyle.copy(fontStyle = FontStyle.Italic)
                )

                // A blank description, whether empty or whitespace only, produces no third line
                // instead of an empty padded text.
                if (item.description.isNotBlank()) {
                    Text(
                        text = item.description,
                        modifier = modifier.padding(start = 24.dp, end = 8.dp),
                        color = DesignSystem.color.textTertiary,
                        style = fontStyle
                    )
                }
            }
            // The switch is enabled only when the flag uses the local source, so a flag on the
            // other source is shown but cannot be toggled here.
            DesignSystemSwitch(
                checked = item.isEnabled,
                onCheckedChange = { onIntent(FeatureFlagsMenuIntent.ToggleFeatureIntent(item)) },
                modifier = modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 24.dp)
                    .semantics { testTagsAsResourceId = true }
                    .testTag("feature_flag_switch"),
                enabled = item.isLocalSource
            )
        }

        // Index 0 is the local label and index 1 the amplitude label; the selection below depends
        // on this order.
        val selectorItems = listOf(stringResource(CoreResource.string.local), stringResource(CoreResource.string.amplitude))
        // This is a plain local, not remembered, so it is recomputed from item.isLocalSource on
        // every composition and the shown option follows the state the view model returns.
        var selected = if (item.isLocalSource) selectorItems[0] else selectorItems[1]
        // Any selection change sends ChangeSourceIntent with the item only, not the chosen label.
        MultiSelector(
            options = selectorItems,
            selectedOption = selected,
            onSelectionChanged = {
                selected = it
                onIntent(FeatureFlagsMenuIntent.ChangeSourceIntent(item))
            }, modifier = Modifier.padding(16.dp).height(42.dp),
            textStyle = headlineFont,
        )
    }
}

/**
 * Screen entry point; by default the view model is resolved from Koin.
 */
@Composable
internal fun FeatureFlagsMenuContent(
    model: FeatureFlagsMenuViewModel = koinViewModel()
) {
    val uiState = model.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Side effects are collected only while the lifecycle is active, and a RestartApp effect
    // restarts the app through the current context.
    model.sideEffects.collectWithLifecycle { effect ->
        when (effect) {
            FeatureFlagsMenuSideEffect.RestartApp -> context.restartApp()
        }
    }

    // Passing plain state and a callback lets FeatureFlagsMenuContentInternal be driven without a
    // view model.
    FeatureFlagsMenuContentInternal(uiState.value, model::sendIntent)

}

/**
 * Maps the Lce variants to a centered loader, a full-screen error for the throwable, or the menu
 * itself.
 */
@Composable
internal fun FeatureFlagsMenuContentInternal(
    lce: Lce<FeatureFlagsMenuState>,
    onIntent: (FeatureFlagsMenuIntent) -> Unit
) {
    when (lce) {
        is Lce.Loading -> LoadingView(
            Modifier.fillMaxSize(),
            alignment = Alignment.Center,
        )

        is Lce.Error -> FullScreenErrorView(throwable = lce.throwable)

        is Lce.Content -> {
            Column(
                Modifier.background(DesignSystem.color.backgroundPrimaryDefault)
            ) {
                // The search bar sits outside the Box, so it stays fixed above the scrolling list.
                SearchBar(onIntent)
                Box {
                    // Box draws later children on top, so the apply sheet must come after the list
                    // to overlay it.
                    FeatureFlagsList(lce.data.displayList, onIntent)
                    ApplyChangesBottomSheet(this, lce, onIntent)
                }
            }
        }
    }
}

/**
 * Search row with a debounced text field, a clear icon and an apply button that is always visible.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun SearchBar(onIntent: (FeatureFlagsMenuIntent) -> Unit) {

    val isWidthExpanded = isWidthExpanded()
    val fontStyle = if(isWidthExpanded) DesignSystem.font.systemTextLRegular else DesignSystem.font.systemTextXSRegular

    Row(
        modifier = Modifier
            .background(DesignSystem.color.primary)
            .fillMaxWidth()
            .height(56.dp)
            .padding(start = 16.dp, top = 8.dp, bottom = 8.dp)
    ) {
        // rememberSaveable keeps the typed text and clear-button flag across configuration
        // changes.
        var searchTerm by rememberSaveable { mutableStateOf("") }
        var showClearButton by rememberSaveable { mutableStateOf(false) }
        // Recomputed on every recomposition, so the clear icon appears as soon as the text is
        // non-empty.
        showClearButton = searchTerm.isNotEmpty()

        // Debounces typing before the search is sent
        LaunchedEffect(searchTerm) {
            // Because the effect is keyed on searchTerm, each keystroke cancels the pending delay.
            // Typing "a" then "ab" within 400 ms therefore sends only SearchIntent("ab"). The
            // effect also sends "" 400 ms after first composition, and sends the restored term
            // again after a configuration change.
            delay(400)
            onIntent(FeatureFlagsMenuIntent.SearchIntent(searchTerm))
        }

        TextFieldWithoutPaddingRestrictions(
            value = searchTerm,
            onValueChange = { newText ->
                searchTerm = newText
            },
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .weight(1f)
                .background(Color.White)
                .semantics { testTagsAsResourceId = true }
                .testTag("search_field") ,
            textStyle = fontStyle,
            placeholder = { Text(text = "Search") },
            leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
            trailingIcon = {
                if (showClearButton) {
                    // Clearing sends an empty search at once instead of waiting for the debounce,
                    // and the keyed effect then sends "" a second time after 400 ms.
                    IconButton(onClick = {
                        searchTerm = ""
                        onIntent(FeatureFlagsMenuIntent.SearchIntent(""))
                    }) {
                        Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                    }
                }
            },
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = DesignSystem.color.textPrimary,
                backgroundColor = DesignSystem.color.backgroundPrimaryDefault,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                trailingIconColor = DesignSystem.color.textSecondary,
                placeholderColor = DesignSystem.color.textSecondary,
            )
        )

        // Sends the same ApplyChangesIntent as the bottom sheet, but it stays visible whether or
        // not showApplyButton is set.
        Button(
            onClick = { onIntent(FeatureFlagsMenuIntent.ApplyChangesIntent) },
            modifier = Modifier
                .clip(RoundedCornerShape(15.dp))
                .wrapContentSize()
                .background(DesignSystem.color.primary)
        ) {
            Text(
                text = stringResource(id = CoreResource.string.debug_menu_apply_changes),
                style = fontStyle
            )
        }
    }
}

/**
 * Lists dynamic flags before static ones, each drawn as a FeatureCard.
 */
@Composable
internal fun FeatureFlagsList(
    items: List<FeatureFlagMenuItem>,
    onIntent: (FeatureFlagsMenuIntent) -> Unit,
) {
    // partition keeps each flag's original order within its group, and remember reruns it only
    // when items changes.
    val (dynamicFlags, staticFlags) = remember(items) { items.partition { it.isDynamic } }

    LazyColumn(
        modifier = Modifier
            .fillMaxHeight(),
        contentPadding = PaddingValues(bottom = 76.dp),
    ) {
        items(dynamicFlags) { item ->
            FeatureCard(
                item = item,
                onIntent = onIntent
            )
        }

        items(staticFlags) { item ->
            FeatureCard(
                item = item,
                onIntent = onIntent
            )
        }
    }
}

/**
 * Full-width, padded section title on the selected-surface color, tagged
 * feature_flags_section_header for UI tests.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun FeatureFlagsSectionHeader(
    title: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = title,
        modifier = modifier
            .fillMaxWidth()
            .background(DesignSystem.color.surfaceSelectedDefault)
            .padding(horizontal = 24.dp, vertical = 12.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("feature_flags_section_header"),
        style = DesignSystem.font.systemTextLBold,
        color = DesignSystem.color.textPrimary,
    )
}

/**
 * Wraps the real screen in the design-system theme; because it uses the default koinViewModel, a
 * Koin graph must be available when it renders.
 */
@Composable
internal fun FeatureFlagsMenuPreview() {
    DesignSystemTheme {
        FeatureFlagsMenuContent()
    }
}
