package com.global.layout

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.global.layout.PageTestSupport.standInsForOtherParts
import com.global.layout.PageTestSupport.tapTab
import com.global.layout.PageTestSupport.waitForText
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.GuacamoleApplication
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A page group (a nested-navigation tab): its chips name its pages, the first page is fetched and
 * shown, and a chip switches to its page. The stand-in backend's five tabs are all taken, so this
 * test serves the stand-in data with the Podcasts tab made a group of the Podcasts, Playlists and
 * Videos pages, as the BFF configures a nested-navigation tab.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = GuacamoleApplication::class)
class PageGroupTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = Files.createTempDirectory("backend-page-group").toFile()

    @After
    fun tearDown() {
        System.clearProperty("appstart.backend")
        backend.deleteRecursively()
    }

    @Test
    fun chipsSwitchBetweenTheGroupsPages() {
        serveWithPodcastsTabAsGroup()
        var firstPage = false
        var secondPage = false
        val report = AppStarter.start(atMain = { main ->
            standInsForOtherParts()
            tapTab(main, "Podcasts")
            firstPage = waitForText(compose, main, "Popular podcasts")
            compose.onNodeWithText("Videos").performClick()
            secondPage = waitForText(compose, main, "Latest videos")
        })
        assertTrue(report.toString(), firstPage && secondPage)
        assertTrue(report.toString(), "GET /features/videos -> 200" in report.requests)
    }

    private fun serveWithPodcastsTabAsGroup() {
        File("stubs/backend").copyRecursively(backend)
        val configFile = File(backend, "config.json")
        val config = JsonParser.parseString(configFile.readText()).asJsonObject
        val tab = config.getAsJsonArray("bottom_navigation").map { it.asJsonObject }.first { it["tab_id"].asString == "podcasts" }
        tab.getAsJsonObject("source").addProperty("type", "nested_nav")
        tab.add("secondary_navigation", JsonObject().apply {
            add("items", JsonArray().apply {
                listOf("podcasts" to "Podcasts", "playlists" to "Playlists", "videos" to "Videos").forEach { (id, label) ->
                    add(JsonObject().apply {
                        addProperty("id", id)
                        addProperty("label", label)
                        add("source", JsonObject().apply { addProperty("type", "feature"); addProperty("href", "/features/$id") })
                    })
                }
            })
        })
        configFile.writeText(config.toString())
        System.setProperty("appstart.backend", backend.path)
    }
}
