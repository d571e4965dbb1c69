/*
 * Draws the colour-theme picker as an Orbit MVI screen. The content composable reads state and
 * side effects from the Koin view model and sends it intents, while the stateless screen below
 * renders one row per theme. A tap sends the chosen theme as an intent. The checked option changes
 * only when the view model's state does, so the radio buttons never flip on their own.
 */
package com.global.darkmode.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystem
import com.global.guacamole.data.colourTheme.ColourTheme
import com.global.player.R
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.appbar.TopAppBarTitle
import org.koin.androidx.compose.koinViewModel
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * The dark-mode screen: back and the bar's close both send Close, and the screen leaves through
 * [onClose] when the view model answers with the Close side effect.
 */
@Composable
internal fun DarkModeContent(
    viewModel: DarkModeViewModel = koinViewModel(),
    onClose: () -> Unit,
) {
    // Recomposes whenever the view model's state changes; selectedColourTheme decides which radio
    // button is checked.
    val state by viewModel.collectAsState()
    // Collected while the composable is shown; Close is the only side effect, and it hands control
    // to the caller's onClose.
    viewModel.collectSideEffect { sideEffect ->
        when (sideEffect) {
            DarkModeViewModel.SideEffect.Close -> onClose()
        }
    }
    // Intercepts system back while the screen is composed, so back never leaves directly; the
    // screen closes only once the view model answers.
    BackHandler { viewModel.handleIntent(DarkModeViewModel.Intent.Close) }

    DrawTopAppBar(
        title = TopAppBarTitle.Text(stringResource(R.string.dark_mode_header_title)),
        centerTitle = false,
        onBackClick = { viewModel.handleIntent(DarkModeViewModel.Intent.Close) },
    ) {
        DarkModeScreen(
            onOptionClick = { viewModel.handleIntent(DarkModeViewModel.Intent.OnColorThemeOptionClick(it)) },
            colourTheme = state.selectedColourTheme,
        )
    }
}

/**
 * One row per colour theme, the selected one with its radio button checked.
 */
@Composable
internal fun DarkModeScreen(
    onOptionClick: (ColourTheme) -> Unit,
    colourTheme: ColourTheme,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DesignSystem.color.backgroundPrimaryDefault)
            .padding(horizontal = DesignSystem.spacing.x4, vertical = DesignSystem.spacing.x6),
    ) {
        // Rows follow the declaration order of ColourTheme.entries; the when below has no else
        // branch, so a new entry needs its own string before this compiles.
        ColourTheme.entries.forEach { option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .clickable { onOptionClick(option) },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(
                        when (option) {
                            ColourTheme.FOLLOW_SYSTEM -> R.string.follow_system_setting
                            ColourTheme.DARK -> R.string.dark
                            ColourTheme.LIGHT -> R.string.light
                        }
                    ),
                    color = DesignSystem.color.textPrimary,
                    style = DesignSystem.font.systemTextMRegular,
                )
                // The radio button and the whole 48 dp row call onOptionClick with the same
                // option, so either target selects it.
                RadioButton(
                    selected = option == colourTheme,
                    onClick = { onOptionClick(option) },
                    colors = RadioButtonDefaults.colors(DesignSystem.color.interactivePrimaryDefault),
                )
            }
        }
    }
}
