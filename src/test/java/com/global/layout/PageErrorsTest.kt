/*
 * Runs the app under Robolectric, sends it to pages whose request fails, and checks both the
 * screen and the request log. Each test calls AppStarter.start with an atMain block. That block
 * navigates through the INavigator held in Koin, waits with waitForText for the expected text, and
 * stores the outcome in a local flag. Once start returns, the test asserts the logged 404 entry
 * and the flag, printing the whole report if either check fails.
 */
package com.global.layout

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.global.db.dao.podcast.PodcastShowsEntity
import com.global.db.dao.podcast.PodcastsDao
import com.global.guacamole.download.ShowType
import com.global.guacamole.navigation.INavigator
import com.global.layout.PageTestSupport.waitForText
import com.global.navigation.deeplink.MapToFeatureLinkUseCase
import com.global.navigation.links.ShowDetailLink
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.GuacamoleApplication
import kotlin.concurrent.thread
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A page that cannot be loaded, through the running app and the stand-in backend: with no page to
 * show it shows the error view; a podcast's page is built from what the device stores instead
 * (the offline page), when it holds the podcast.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = GuacamoleApplication::class)
class PageErrorsTest {
    /**
     * An empty rule launches no activity of its own, so waitForText reads whatever the started app
     * puts on screen.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun pageTheBackendCannotAnswerShowsTheErrorView() {
        // Set inside atMain and read only after start returns, so false means the text never
        // appeared.
        var error = false
        val report = AppStarter.start(atMain = { main ->
            navigator().navigate(MapToFeatureLinkUseCase()("/features/no-such-page", null))
            error = waitForText(compose, main, "Error")
        })
        assertTrue(report.toString(), "GET /features/no-such-page -> 404" in report.requests)
        assertTrue(report.toString(), error)
    }

    @Test
    fun storedPodcastsPageIsBuiltOnTheDeviceWhenItCannotBeLoaded() {
        var offline = false
        // The row is inserted on another thread that is joined before navigating, so the podcast
        // is stored before its page is requested.
        val report = AppStarter.start(atMain = { main ->
            val show = PodcastShowsEntity(
                showId = "show-9", href = "/podcasts/show-9", title = "Stored podcast", author = "Stored author",
                showType = ShowType.PODCAST, episodeImage = "", description = "Kept on the device",
            )
            thread { GlobalContext.get().get<PodcastsDao>().insert(show) }.join()
            navigator().navigate(ShowDetailLink(href = "/podcasts/show-9"))
            offline = waitForText(compose, main, "Stored author")
        })
        // The 404 shows that the page request itself failed, so the author text must have come
        // from the stored row.
        assertTrue(report.toString(), "GET /podcasts/show-9 -> 404" in report.requests)
        assertTrue(report.toString(), offline)
    }

    /**
     * Looked up in Koin's global context on every call, so it returns whatever INavigator the
     * started app registered.
     */
    private fun navigator() = GlobalContext.get().get<INavigator>()
}
