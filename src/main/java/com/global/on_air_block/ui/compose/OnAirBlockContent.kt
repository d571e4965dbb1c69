/*
 * Renders one on-air block by resolving a ViewModel for that block from the page's Koin scope and
 * collecting its UI state with lifecycle awareness. It then lays out an EPG section followed by a
 * section for previous and up-next tracks, which fades in. The top padding depends on where the
 * block sits: inside a feature page, below a brand hub chip set, or at the top of the screen where
 * system insets apply. An extra offset is added when the two-stations brand hub flag is set. The
 * EPG section sends its intents to the ViewModel.
 */
package com.global.on_air_block.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.isWidthCompact
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.compose.LocalPageKoinScope
import com.global.layout.views.page.block.compose.brandHubChipSetGap
import com.global.layout.views.page.block.compose.isBlockInsideFeaturePage
import com.global.on_air_block.domain.OnAirBlock
import com.global.on_air_block.domain.OnAirTrack
import com.global.on_air_block.ui.OnAirBlockViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun OnAirBlockContent(
    block: OnAirBlock,
    onIntent: (PageIntent) -> Unit
) {
    val scope = LocalPageKoinScope.current
    // A missing scope also renders nothing.
    if (scope == null || scope.closed) {
        // A closed scope can no longer resolve the ViewModel.
        return
    }

    // Create a ViewModel instance keyed to this specific block.
    // Different blocks use different ViewModels based on their brandUniversalId.
    val viewModel: OnAirBlockViewModel = koinViewModel(
        // Unique key for the state holder based on station ID.
        key = block.brandUniversalId.value + OnAirBlockViewModel::class.simpleName,
        scope = scope,
        parameters = { parametersOf(block) }
    )
    // Collection pauses while the lifecycle is below STARTED, and each new emission recomposes
    // this content.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // This spacing is added to the fixed x6 padding on each side of the Column below.
    val spacingBetween = if (isWidthCompact()) {
        DesignSystem.cardSpacing.x4
    } else {
        DesignSystem.cardSpacing.x6
    }
    val isTwoStationsBrandHubEnabled = state.isTwoStationsBrandHubEnabled
    val isInsideFeaturePage = isBlockInsideFeaturePage
    // The branches are checked in order: a feature page wins, then a non-zero chip-set gap. For
    // example, a 16dp gap gives a top padding of spacing.x8 + 16dp.
    val topModifier = if (isInsideFeaturePage) {
        Modifier.padding(top = 0.dp)
    } else if (brandHubChipSetGap() != 0.dp) {
        val chipSetGap = brandHubChipSetGap()
        Modifier.padding(top = DesignSystem.spacing.x8 + chipSetGap)
    } else {
        // Only this branch applies insets; the second inset padding adds just the part of the
        // cutout not already consumed by the status-bar padding.
        Modifier
            .padding(top = 40.dp)
            .windowInsetsPadding(WindowInsets.statusBars)
            .windowInsetsPadding(WindowInsets.displayCutout)
    }
    // This offset is stacked after topModifier via then, so both top paddings add up.
    val twoStationsModifier = if (isTwoStationsBrandHubEnabled) {
        Modifier.padding(top = 82.dp)
    } else {
        Modifier
    }

    Box(
        modifier = topModifier.then(twoStationsModifier).fillMaxWidth()
    ) {
        // Width is clamped to 300–500dp; each side's padding is spacingBetween plus spacing.x6.
        Column(
            modifier = Modifier
                .padding(horizontal = spacingBetween)
                .padding(start = DesignSystem.spacing.x6, end = DesignSystem.spacing.x6)
                .sizeIn(minWidth = 300.dp, maxWidth = 500.dp)
        ) {
            EPGSection(
                state = state,
                theme = block.theme,
                onIntent = viewModel::sendIntent,
            )

            // Only shown when any up-next or previous track is known.
            val hasData = state.metadata.upNext.first != OnAirTrack.EMPTY
                    || state.metadata.previous.first != OnAirTrack.EMPTY
                    || state.metadata.upNext.second != OnAirTrack.EMPTY
                    || state.metadata.previous.second != OnAirTrack.EMPTY
            // Only an enter transition is given, so hiding uses the ColumnScope default exit of
            // fading out and shrinking vertically.
            AnimatedVisibility(hasData, enter = fadeIn(spring<Float>(stiffness = 200f))) {
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                ) {
                    // Previous tracks are passed before up-next tracks.
                    NextAndPreviousTracksSection(state.metadata.previous, state.metadata.upNext, state.brandPlaceholder)
                }
            }
        }
    }
}
