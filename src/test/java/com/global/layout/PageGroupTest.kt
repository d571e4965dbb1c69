package com.global.layout

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.global.layout.PageTestSupport.tapTab
import com.global.layout.PageTestSupport.waitForText
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.GuacamoleApplication
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A page group (a nested-navigation tab): the stand-in's Podcasts tab groups the Podcasts,
 * Playlists and Videos pages behind chips; the first page is fetched and shown, and a chip switches
 * to its page.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = GuacamoleApplication::class)
class PageGroupTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun chipsSwitchBetweenTheGroupsPages() {
        var firstPage = false
        var secondPage = false
        val report = AppStarter.start(atMain = { main ->
            tapTab(main, "Podcasts")
            firstPage = waitForText(compose, main, "Popular podcasts")
            compose.onNodeWithText("Videos").performClick()
            secondPage = waitForText(compose, main, "Latest videos")
        })
        assertTrue(report.toString(), firstPage && secondPage)
        assertTrue(report.toString(), "GET /features/videos -> 200" in report.requests)
    }
}
