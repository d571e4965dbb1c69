/*
 * Shows the appearance setting as one selectable row per colour theme under a top app bar, and
 * sends every user action to the view model as an intent. The screen draws from the view model's
 * state and reacts to its side effects. Back actions send CloseIntent first and only leave when
 * the view model emits Close. Option clicks update a local selection at once and also send
 * OnColorThemeOptionClick with the chosen theme.
 */
package com.global.appearance.ui.colourtheme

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
import androidx.compose.foundation.layout.size
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.global.appearance.R
import com.global.design_system.theme.DesignSystem
import com.global.guacamole.data.colourTheme.ColourTheme
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.appbar.TopAppBarTitle
import com.global.ui_components.utils.collectWithLifecycle
import org.koin.androidx.compose.koinViewModel

/**
 * The view model comes from Koin by default; a caller can pass its own instead.
 */
@Composable
internal fun ColourThemeScreen(
    model: ColourThemeViewModel = koinViewModel(),
    onBackPressed: () -> Unit
) {
    // collectAsState is called with no initial value, so uiState is a StateFlow; each new state
    // recomposes the screen with its selected theme.
    val state by model.uiState.collectAsState()

    // Close is the only side effect, and the caller's onBackPressed runs only when the view model
    // emits it.
    model.sideEffects.collectWithLifecycle { effect ->
        when (effect) {
            is ColourThemeSideEffects.Close -> onBackPressed()
        }
    }

    // System back and the app bar's back arrow both send CloseIntent rather than leaving directly,
    // so every exit passes through the view model.
    BackHandler { model.sendIntent(ColourThemeIntent.CloseIntent) }

    DrawTopAppBar(
        TopAppBarTitle.Text(stringResource(R.string.account_settings_appearance)),
        onBackClick = { model.sendIntent(ColourThemeIntent.CloseIntent) }
    ) {
        // model::sendIntent becomes itemClicks, so option clicks reach the view model as
        // OnColorThemeOptionClick intents.
        ColourThemeScreenContent(
            itemClicks = model::sendIntent,
            selectedColourTheme = state.selectedColourTheme
        )
    }
}

@Composable
fun ColourThemeScreenContent(
    itemClicks: (ColourThemeIntent) -> Unit,
    selectedColourTheme: ColourTheme
) {
    // Local selection so the radio buttons update immediately on click
    val state = remember { mutableStateOf(selectedColourTheme) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = DesignSystem.color.backgroundPrimaryDefault)
            .padding(
                horizontal = DesignSystem.spacing.x4,
                vertical = DesignSystem.spacing.x6
            )
    ) {
        Text(
            modifier = Modifier.padding(bottom = DesignSystem.spacing.x4),
            text = stringResource(R.string.colour_theme_hint),
            color = DesignSystem.color.textTertiary,
            style = DesignSystem.font.systemTextSRegular
        )

        // Rows follow the enum's declaration order, each 48dp tall. Clicking the whole row or its
        // radio button does the same two things: it sets the local selection and sends the same
        // intent.
        ColourTheme.entries.forEach { theme ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .clickable {
                        state.value = theme
                        itemClicks(ColourThemeIntent.OnColorThemeOptionClick(theme))
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(
                        when (theme) {
                            // The when is an expression over the enum, so a new ColourTheme entry
                            // will not compile until it gets a label here.
                            ColourTheme.FOLLOW_SYSTEM -> R.string.follow_system_setting
                            ColourTheme.DARK -> R.string.dark
                            ColourTheme.LIGHT -> R.string.light
                        }
                    ),
                    color = DesignSystem.color.textPrimary,
                    style = DesignSystem.font.systemTextMRegular
                )

                // The checked state compares against the local selection, not the view model's
                // state.
                RadioButton(
                    modifier = Modifier.size(24.dp),
                    selected = state.value == theme,
                    onClick = {
                        state.value = theme
                        itemClicks(ColourThemeIntent.OnColorThemeOptionClick(theme))
                    },
                    colors = RadioButtonDefaults.colors(DesignSystem.color.interactivePrimaryDefault)
                )
            }
        }
    }
}
