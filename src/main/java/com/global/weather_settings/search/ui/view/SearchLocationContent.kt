/*
 * Draws the location search screen with Compose: a single-line query field above a lazy list of
 * result rows. Typing updates the field's own text and sends the new query to the presenter as an
 * intent. The presenter answers with a new SearchLocationState, and the items of its Data become
 * the rows. A location row sends a click intent carrying its location string; the request-location
 * row only shows a message.
 */
package com.global.weather_settings.search.ui.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.global.design_system.theme.DesignSystem
import com.global.player.R
import com.global.weather_settings.search.domain.SearchLocationListItem
import com.global.weather_settings.search.ui.presenter.SearchLocationIntent
import com.global.weather_settings.search.ui.presenter.SearchLocationState

/** The query field and the places found; each change of the query is sent as an intent. */
@Composable
fun SearchLocationContent(state: State<SearchLocationState>, onIntent: (SearchLocationIntent) -> Unit) {
    // The query text lives only in this composition and not in SearchLocationState, so the
    // presenter sees it only through OnQueryChanged intents.
    var query by remember { mutableStateOf("") }
    // Any state that is not Data yields an empty list, so the screen then shows just the field.
    val items = (state.value as? SearchLocationState.Data)?.items.orEmpty()
    Column(modifier = Modifier.fillMaxWidth()) {
        // Each keystroke stores the text first, so the field shows it, and then sends that same
        // text; typing "o" after "L" sends OnQueryChanged("Lo").
        OutlinedTextField(
            value = query,
            onValueChange = {
                query = it
                onIntent(SearchLocationIntent.OnQueryChanged(it))
            },
            placeholder = { Text(stringResource(R.string.search_bar_placeholder)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(DesignSystem.spacing.x4),
        )
        // Rows are given no keys, so the lazy list identifies them by position.
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            items(items) { item ->
                when (item) {
                    is SearchLocationListItem.LocationItem ->
                        LocationRow(item.location) { onIntent(SearchLocationIntent.OnLocationClicked(item.location)) }
                    // RequestLocation is an object matched by equality; its row has no click
                    // handler and sends nothing.
                    SearchLocationListItem.RequestLocation -> RequestLocationRow()
                }
            }
        }
    }
}

/**
 * clickable comes before padding in the modifier chain, so the padded area around the text is part
 * of the tap target.
 */
@Composable
fun LocationRow(location: String, onClick: () -> Unit) {
    Text(
        text = location,
        color = DesignSystem.color.textPrimary,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(DesignSystem.spacing.x4),
    )
}

@Composable
fun RequestLocationRow() {
    Text(
        text = stringResource(R.string.search_initial_message),
        color = DesignSystem.color.textSecondary,
        modifier = Modifier.fillMaxWidth().padding(DesignSystem.spacing.x4),
    )
}
