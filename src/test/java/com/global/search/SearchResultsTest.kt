package com.global.search

import com.global.search.data.SearchListItem
import com.global.search.ui.SearchViewModel
import com.global.videos.RunningVideoApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The search view model as the app's searchModule builds it: the filter the stand-in config
 * selects first becomes a query parameter of GET /search, and the answer's sections become a list
 * of headers, each followed by its items.
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultsTest {
    private val app = RunningVideoApp()

    @After
    fun stop() = app.stop()

    @Test
    fun typedQueryShowsTheServersSectionsUnderTheirHeaders() {
        val viewModel = app.start().koin.get<SearchViewModel>()
        viewModel.onQueryChange("studio")
        app.idleUntil { viewModel.uiState.value.items != null }

        assertEquals(mapOf("type" to "all"), viewModel.uiState.value.params)
        assertEquals(true, app.backend.requests.contains("GET /search?query=studio&type=all -> 200"))
        val items = viewModel.uiState.value.items!!
        assertEquals(
            listOf("Videos", "Studio session", "Studio interview", "Pages", "All videos"),
            items.map { if (it is SearchListItem.Header) it.title else (it as SearchListItem.Item).item.title },
        )
        assertEquals("/features/videos", (items[4] as SearchListItem.Item).item.link.href)
    }
}
