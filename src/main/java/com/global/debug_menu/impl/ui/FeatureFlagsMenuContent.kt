/*
 * Shows a debug screen of feature flags built from an Lce state, and sends every user action back
 * as a FeatureFlagsMenuIntent through a single onIntent callback. FeatureFlagsContent picks a
 * loading, error or content view. The content view puts SearchBar above a LazyColumn of
 * FeatureCard rows, with ApplyChangesBottomSheet laid over the list's bottom edge in the same Box.
 * Apart from the search text, nothing here changes state itself: toggles, source changes, reset
 * and apply all become intents, and the screen redraws when a new state arrives.
 */
package com.global.debug_menu.impl.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.global.debug_menu.impl.R
import com.global.debug_menu.impl.domain.FeatureFlagMenuItem
import com.global.design_system.button.PrimaryButton
import com.global.design_system.theme.DesignSystem
import com.global.error.compose.FullScreenErrorView
import com.global.guacamole.mvi3.Lce
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.view.MultiSelector
import com.global.ui_components.view.TextFieldWithoutPaddingRestrictions

import kotlinx.coroutines.delay

@Composable
fun FeatureFlagsContent(
    state: State<Lce<FeatureFlagsMenuState>>,
    onIntent: (FeatureFlagsMenuIntent) -> Unit,
) {
    DrawTopAppBar(stringResource(id = R.string.feature_flags), { onIntent(FeatureFlagsMenuIntent.OnBackPressedIntent) }, true) {
        // Reading state.value here subscribes this composable to the state, so it recomposes on
        // every new Lce. Binding it to value lets each branch smart-cast to read throwable or
        // data.
        when (val value = state.value) {
            is Lce.Loading -> {
                // The Loading branch shows only a spinner inside the app bar, with no search bar
                // or list.
                CircularProgressIndicator()
            }

            is Lce.Error -> {
                // The Error branch replaces the whole body with the error view built from the
                // carried throwable.
                FullScreenErrorView(throwable = value.throwable)
            }

            is Lce.Content -> {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The search bar sits outside the Box, so it stays fixed while only the list
                    // below it scrolls.
                    SearchBar(onIntent)
                    Box(Modifier) {
                        // The 76.dp bottom padding equals the sheet's height, so the last card can
                        // scroll up above the sheet instead of staying hidden under it.
                        LazyColumn(
                            modifier = Modifier.fillMaxHeight(),
                            contentPadding = PaddingValues(bottom = 76.dp)
                        ) {
                            // Each FeatureFlagMenuItem in the state becomes one card, in list
                            // order. An empty list shows no cards, but the sheet can still appear.
                            items(value.data.items) {
                                FeatureCard(it, onIntent = onIntent)
                            }
                        }
                        // The sheet is placed after the list in the same Box, so it draws on top
                        // of it. It has a BoxScope receiver so it can align itself to
                        // BottomCenter.
                        ApplyChangesBottomSheet(value, onIntent)
                    }
                }
            }
        }
    }
}

@Composable
fun BoxScope.ApplyChangesBottomSheet(
    value: Lce.Content<FeatureFlagsMenuState>,
    onIntent: (FeatureFlagsMenuIntent) -> Unit
) {
    // Slide offsets take an IntOffset in pixels, so 76.dp is converted with the current density.
    // At density 2.0 this gives 152 px. Because the offset equals the sheet height, the sheet
    // starts and ends its slide fully below the bottom edge.
    val yPxValue = with(LocalDensity.current) { 76.dp.toPx().toInt() }
    // The sheet is shown only while the state's showApplyButton is true, and it slides in or out
    // whenever that flag changes between states.
    AnimatedVisibility(
        visible = value.data.showApplyButton,
        modifier = Modifier.align(Alignment.BottomCenter),
        enter = slideIn(tween()) { IntOffset(0, yPxValue) },
        exit = slideOut(tween()) { IntOffset(0, yPxValue) }
    ) {
        // Only the top corners are rounded for the shadow. The 76.dp height minus 16.dp padding on
        // each side leaves 44.dp for the button.
        Box(
            modifier = Modifier
                .shadow(4.dp, RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
                .fillMaxWidth()
                .height(76.dp)
                .background(DesignSystem.color.surfaceSelectedDefault)
                .padding(all = 16.dp)
        ) {
            PrimaryButton(
                text = stringResource(id = R.string.apply_changes),
                onClick = { onIntent(FeatureFlagsMenuIntent.ApplyChangesIntent) }
            )
        }
    }
}

@Composable
fun SearchBar(onIntent: (FeatureFlagsMenuIntent) -> Unit) {
    Row(
        Modifier
            .background(DesignSystem.color.primary)
            .fillMaxWidth()
            .height(44.dp)
            .padding(start = 16.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // rememberSaveable keeps the typed text across configuration changes. The filtering itself
        // is done by whoever handles SearchIntent.
        var searchTerm by rememberSaveable { mutableStateOf("") }
        var showClearIcon by rememberSaveable { mutableStateOf(false) }
        // The flag is set again on every recomposition, so the clear icon shows exactly when the
        // text is not empty, whatever value was saved.
        showClearIcon = searchTerm.isNotEmpty()
        // Debounce typing before dispatching the search
        LaunchedEffect(searchTerm) {
            // The effect is keyed on searchTerm, so each keystroke cancels the pending coroutine
            // and starts a new one. For example, typing "a" then "b" within 400 ms sends only
            // SearchIntent("ab"). The effect also runs on first composition, sending the current
            // term, which is "" on first entry.
            delay(400L)
            onIntent(FeatureFlagsMenuIntent.SearchIntent(searchTerm))
        }
        // The field only updates local state. Dispatching the search goes through the debounced
        // effect above, not through onValueChange.
        TextFieldWithoutPaddingRestrictions(
            value = searchTerm,
            onValueChange = {
                searchTerm = it
            },
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .weight(1f)
                .background(Color.White),
            placeholder = {
                Text("Search")
            },
            leadingIcon = {
                Icon(Icons.Default.Search, null)
            },
            trailingIcon = {
                if (showClearIcon) {
                    // Clearing sends the empty search at once so the full list returns without
                    // waiting. Resetting searchTerm also restarts the keyed effect.
                    IconButton(onClick = {
                        searchTerm = ""
                        onIntent(FeatureFlagsMenuIntent.SearchIntent(""))
                    }) {
                        Icon(Icons.Default.Clear, null)
                    }
                }
            },
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.White,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                placeholderColor = DesignSystem.color.textSecondary,
                leadingIconColor = DesignSystem.color.textSecondary
            )
        )
        // Reset only dispatches ResetIntent. It does not clear the local search text.
        Button(
            onClick = { onIntent(FeatureFlagsMenuIntent.ResetIntent) },
            modifier = Modifier
                .clip(RoundedCornerShape(15.dp))
                .wrapContentWidth()
                .background(DesignSystem.color.primary),
            elevation = null
        ) {
            Text("Reset")
        }
    }
}

@Composable
fun FeatureCard(
    feature: FeatureFlagMenuItem,
    modifier: Modifier = Modifier,
    onIntent: (FeatureFlagsMenuIntent) -> Unit
) {
    Column {
        Divider(
            color = DesignSystem.color.borderDefault,
            thickness = 1.dp
        )
        Row(
            modifier = modifier
                .align(Alignment.End)
        ) {
            Column(
                modifier = modifier
                    .weight(1f)
            ) {
                Text(
                    text = feature.name,
                    modifier = modifier.padding(start = 24.dp, end = 8.dp, top = 16.dp, bottom = 4.dp),
                    style = DesignSystem.font.systemTextMBold
                )
                Text(
                    text = feature.key,
                    modifier = modifier.padding(start = 24.dp, end = 8.dp, bottom = 12.dp),
                    color = DesignSystem.color.textDisabled,
                    style = DesignSystem.font.systemTextXSRegular.copy(fontStyle = FontStyle.Italic),
                )
                Text(
                    text = feature.description,
                    modifier = modifier.padding(start = 24.dp, end = 8.dp, bottom = 0.dp),
                    style = DesignSystem.font.systemTextXSRegular
                )
            }
            // checked comes from feature.isEnabled, so the switch changes only when a new state
            // arrives after ToggleFeatureIntent. It is enabled only for local-source flags, so
            // other flags show their value read-only.
            Switch(
                checked = feature.isEnabled,
                onCheckedChange = {
                    onIntent(FeatureFlagsMenuIntent.ToggleFeatureIntent(feature))
                },
                modifier = modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 24.dp),
                enabled = feature.isLocalSource,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = DesignSystem.color.primary,
                    uncheckedThumbColor = Color.Gray,
                    uncheckedTrackColor = Color.Gray,
                    disabledCheckedThumbColor = DesignSystem.color.primary,
                    disabledUncheckedThumbColor = Color.Gray,
                    disabledUncheckedTrackColor = Color.Gray
                )
            )
        }
        // The order matters: index 0 is chosen when isLocalSource is true, and index 1 otherwise.
        val options =
            listOf(
                stringResource(id = R.string.local),
                stringResource(id = R.string.amplitude),
            )
        // Recomputed from the feature on every composition
        var selectedOption = if (feature.isLocalSource) options[0] else options[1]
        // Tapping the option that is already selected sends nothing. Tapping the other one sends
        // ChangeSourceIntent with the whole feature rather than the chosen label. With two
        // options, any change means switching to the other source.
        MultiSelector(
            options = options,
            selected = selectedOption,
            onSelected = { option ->
                if (selectedOption != option) {
                    onIntent(FeatureFlagsMenuIntent.ChangeSourceIntent(feature))
                    // Updating the captured variable makes a second tap on the same option, before
                    // the next recomposition, compare equal and send nothing again.
                    selectedOption = option
                }
            },
            modifier = Modifier
                .padding(16.dp)
                .height(42.dp)
        )
    }
}

/**
 * The preview shows the content branch with eight identical items. The empty trailing lambda
 * ignores every intent, so the controls do nothing here.
 */
@Preview
@Composable
fun FeatureFlagsPreview() {
    FeatureFlagsContent(
        mutableStateOf(
            Lce.Content(
                FeatureFlagsMenuState(
                    items = listOf(
                        FeatureFlagMenuItem("Feature 1", "feature_1", "Feature 1 description", false, false, false),
                        FeatureFlagMenuItem("Feature 1", "feature_1", "Feature 1 description", false, false, false),
                        FeatureFlagMenuItem("Feature 1", "feature_1", "Feature 1 description", false, false, false),
                        FeatureFlagMenuItem("Feature 1", "feature_1", "Feature 1 description", false, false, false),
                        FeatureFlagMenuItem("Feature 1", "feature_1", "Feature 1 description", false, false, false),
                        FeatureFlagMenuItem("Feature 1", "feature_1", "Feature 1 description", false, false, false),
                        FeatureFlagMenuItem("Feature 1", "feature_1", "Feature 1 description", false, false, false),
                        FeatureFlagMenuItem("Feature 1", "feature_1", "Feature 1 description", false, false, false)
                    )
                )
            )
        )
    ) {}
}
