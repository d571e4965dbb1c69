/*
 * Draws the autoplay settings screen: a podcast heading and a single switch row for the
 * next-episode setting. The screen collects the view model's Orbit state and passes nextEpisode
 * down as the switch's checked value. Each toggle goes back as a NextEpisodeChanged intent to
 * handleIntent. The row holds no state of its own, so it shows whatever value the view model emits
 * next.
 */
package com.global.autoplay_settings.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.global.design_system.button.DesignSystemSwitch
import com.global.design_system.theme.DesignSystem
import com.global.player.R
import org.koin.androidx.compose.koinViewModel
import org.orbitmvi.orbit.compose.collectAsState

@Composable
fun AutoplaySettingsContent(model: AutoplaySettingsViewModel = koinViewModel()) {
	// Recomposes on each state the view model emits; the delegate always reads the latest one.
	val viewState by model.collectAsState()

	Column(
		modifier = Modifier
			.fillMaxSize()
			.background(DesignSystem.color.backgroundPrimaryDefault),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		SettingsHeading(
			R.string.podcast,
		)
		// The switch shows nextEpisode, and every intent it raises is passed straight to the view
		// model's handleIntent.
		SettingsSwitch(
			R.string.next_episode,
			viewState.nextEpisode,
		) { model.handleIntent(it) }
	}
}

/**
 * Preview with a fixed checked value and a no-op callback, so it needs neither a view model nor
 * Koin.
 */
@Preview(showBackground = true)
@Composable
fun AutoplaySettingsContentPreview() {
	Column(
		modifier = Modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		SettingsHeading(
			R.string.podcast,
		)
		SettingsSwitch(
			R.string.next_episode,
			true,
		) { }
	}
}

@Composable
fun SettingsHeading(
	@StringRes heading: Int,
) {
	val text = stringResource(heading)

	val padding = dimensionResource(R.dimen.material_edge_padding)
	// Applies edge padding on both sides, top padding above the heading and the between-areas
	// spacing below it.
	val modifier = Modifier
		.padding(horizontal = padding)
		.padding(
			top = dimensionResource(R.dimen.material_top_padding),
			bottom = dimensionResource(R.dimen.material_spacing_between_areas),
		)

	Text(
		text = text,
		modifier = modifier,
		color = DesignSystem.color.textPrimary,
		style = DesignSystem.font.systemTitleSBold,
	)
}

/**
 * Stateless row in which isDarkTheme is the current checked value, here the next-episode setting.
 * Both a row tap and the switch emit NextEpisodeChanged carrying the value wanted next.
 */
@Composable
fun SettingsSwitch(
	@StringRes textStringId: Int,
	isDarkTheme: Boolean,
	onSwitchToggle: (AutoplaySettingsViewModel.Intent) -> Unit,
) {
	// Start and end use the same edge padding. It is applied to the label and the switch, not the
	// row, so the clickable area stays full width.
	val startPadding = dimensionResource(R.dimen.material_edge_padding)
	val endPadding = dimensionResource(R.dimen.material_edge_padding)

	// Tapping the whole row flips the current value
	val onItemClick = { onSwitchToggle(AutoplaySettingsViewModel.Intent.NextEpisodeChanged(!isDarkTheme)) }

	// Example: with isDarkTheme true, tapping anywhere in the 56 dp row sends
	// NextEpisodeChanged(false). Because indication is null, the tap shows no ripple.
	val rowModifier = Modifier
		.height(56.dp)
		.fillMaxWidth()
		.padding(
			bottom = dimensionResource(R.dimen.material_spacing_between_areas),
		)
		.clickable(
			interactionSource = remember { MutableInteractionSource() },
			indication = null,
			onClick = onItemClick,
		)
	val text = stringResource(textStringId)

	Row(
		modifier = rowModifier,
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.Top,
	) {
		// weight(1f) gives the label all the width the switch leaves, which pushes the switch to
		// the end.
		val textModifier = Modifier
			.weight(1f)
			.align(Alignment.CenterVertically)
			.padding(start = startPadding)
		Text(
			text = text,
			modifier = textModifier,
			color = DesignSystem.color.textPrimary,
			style = DesignSystem.font.systemTextMRegular,
		)
		val switchModifier = Modifier
			.align(Alignment.CenterVertically)
			.padding(end = endPadding)
		// The switch reports its own new checked value, which equals the row tap's negation of
		// isDarkTheme.
		DesignSystemSwitch(
			checked = isDarkTheme,
			onCheckedChange = { onSwitchToggle(AutoplaySettingsViewModel.Intent.NextEpisodeChanged(it)) },
			modifier = switchModifier,
		)
	}
}
