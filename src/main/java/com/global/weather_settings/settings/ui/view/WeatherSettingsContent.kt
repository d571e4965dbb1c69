/*
 * Draws the weather settings list with Compose from the menu items in the screen's state, with one
 * branch for each kind of item. Every control turns a tap into a WeatherSettingsIntent passed to
 * onIntent. Nothing here changes a shown value itself, so a radio button or switch moves only when
 * the presenter renders a new state. Rows share one clickable, padded layout, so a tap anywhere on
 * the row sends the same intent as its control.
 */
package com.global.weather_settings.settings.ui.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.global.design_system.theme.DesignSystem
import com.global.guacamole.data.temperatureunit.TemperatureUnit
import com.global.player.R
import com.global.weather_settings.settings.domain.WeatherSettingsMenuItem
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsIntent
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsState

/** The weather settings list: section titles, the unit choice, the GPS switch and the manual location. */
@Composable
fun WeatherSettingsContent(state: State<WeatherSettingsState>, onIntent: (WeatherSettingsIntent) -> Unit) {
    // A state that is not Data gives no items; the fragment's starting empty Data also draws
    // nothing until the first render.
    val items = (state.value as? WeatherSettingsState.Data)?.menuItems.orEmpty()
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        // One lazy item per menu item; the unit selector spreads over several rows inside a single
        // lazy item.
        items(items) { item ->
            when (item) {
                is WeatherSettingsMenuItem.SectionTitle -> Text(
                    text = stringResource(item.stringRes),
                    style = DesignSystem.font.systemTextMRegular,
                    color = DesignSystem.color.textSecondary,
                    modifier = Modifier.padding(DesignSystem.spacing.x4),
                )
                is WeatherSettingsMenuItem.TemperatureUnitSelector -> Column {
                    // Adds one row per TemperatureUnit constant, in declaration order. With
                    // CELSIUS current, only the CELSIUS radio is selected. Tapping the selected
                    // unit again still sends the intent.
                    TemperatureUnit.values().forEach { unit ->
                        SettingsRow(onClick = { onIntent(WeatherSettingsIntent.ChangeTemperatureUnit(unit)) }) {
                            Text(text = stringResource(unit.labelRes()), color = DesignSystem.color.textPrimary, modifier = Modifier.weight(1f))
                            // The radio's own onClick sends the same intent as its row, so tapping
                            // either one does the same thing.
                            RadioButton(
                                selected = unit == item.currentTemperatureUnit,
                                onClick = { onIntent(WeatherSettingsIntent.ChangeTemperatureUnit(unit)) },
                            )
                        }
                    }
                }
                is WeatherSettingsMenuItem.AutoLocation -> SettingsRow(
                    onClick = { onIntent(WeatherSettingsIntent.OnAutoLocationSwitch(!item.isEnabled)) },
                ) {
                    Text(text = stringResource(R.string.weather_settings_auto_location), color = DesignSystem.color.textPrimary, modifier = Modifier.weight(1f))
                    // The row sends the opposite of the shown value, and so does the switch. With
                    // isEnabled false, both send OnAutoLocationSwitch(true).
                    Switch(checked = item.isEnabled, onCheckedChange = { onIntent(WeatherSettingsIntent.OnAutoLocationSwitch(it)) })
                }
                is WeatherSettingsMenuItem.SearchLocation -> SettingsRow(onClick = { onIntent(WeatherSettingsIntent.ChangeLocation) }) {
                    Text(text = stringResource(R.string.weather_settings_choose_location), color = DesignSystem.color.textPrimary, modifier = Modifier.weight(1f))
                    Text(text = item.weatherBlockLocation, color = DesignSystem.color.textSecondary)
                }
            }
        }
    }
}

/**
 * Shared row layout. The modifier order fillMaxWidth, clickable, padding makes the full width,
 * padding included, respond to taps.
 */
@Composable
private fun SettingsRow(onClick: () -> Unit, content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(DesignSystem.spacing.x4),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/**
 * This when has no else branch, so a new TemperatureUnit constant will not compile until it is
 * given a label here.
 */
private fun TemperatureUnit.labelRes(): Int = when (this) {
    TemperatureUnit.CELSIUS -> R.string.weather_settings_celsius
    TemperatureUnit.FAHRENHEIT -> R.string.weather_settings_fahrenheit
}
