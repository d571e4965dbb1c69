package com.global.search

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.global.videos.NoPendingLinkApplication
import com.global.videos.RunningVideoApp
import com.global.videos.ui.FullScreenExoPlayerFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Search tab of the main screen, through the running app and the stand-in backend: before a
 * query it invites one; a query reaches GET /search and its sections show; a tap on a result opens
 * it. A query the backend finds nothing for shows the empty state, and one it cannot answer the
 * error state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoPendingLinkApplication::class)
class SearchTabTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RunningVideoApp()

    @After
    fun stop() = app.stop()

    @Test
    fun queryShowsTheResultsAndATapOpensOne() {
        val main = app.start().openMain()
        app.tapTab(main, "Search")
        compose.onNodeWithText("Start searching").assertExists()

        compose.onNode(hasSetTextAction()).performTextInput("studio")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Studio interview")).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(app.backend.requests.toString(), app.backend.requests.any { it.startsWith("GET /search?query=studio") && it.endsWith("200") })
        compose.onNodeWithText("Studio session").assertExists()

        compose.onNodeWithText("Studio session").performClick()
        assertTrue(app.idleUntil { main.supportFragmentManager.fragments.any { it is FullScreenExoPlayerFragment } })
        assertTrue(app.idleUntil { "GET /videos/v1 -> 200" in app.backend.requests })
    }

    @Test
    fun nothingFoundAndAFailedSearchShowTheirStates() {
        val main = app.start().openMain()
        app.tapTab(main, "Search")
        val field = compose.onNode(hasSetTextAction())

        field.performTextInput("zzz")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("No results")).fetchSemanticsNodes().isNotEmpty() }

        // The stand-in holds no answer for this query: the request fails (404).
        field.performTextReplacement("unanswered")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Something went wrong")).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(app.backend.requests.toString(), app.backend.requests.any { it.startsWith("GET /search?query=unanswered") && it.endsWith("404") })
    }
}
