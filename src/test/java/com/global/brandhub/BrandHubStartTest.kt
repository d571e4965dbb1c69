package com.global.brandhub

import com.global.testing.RunningApp
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.GuacamoleApplication
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The brand hub from the app's start: the Radio tab of the stand-in's bottom navigation opens the
 * hub, which lists the stand-in's stations (GET /services), fetches each station's brand config
 * and draws the brand's layout page (GET /features/radio) as the hub's page, under the hub's own bar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GuacamoleApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BrandHubStartTest {

    @Test
    fun radioTabOpensTheHubWithTheBrandsPage() {
        val today = SimpleDateFormat("EEEE d MMMM", Locale.getDefault()).format(Date())
        // Under load the hub's date may be drawn after its blocks: the screen is read once it shows (or 10 s on).
        val report = AppStarter.start(tab = "Radio", timeoutMs = 30_000, atMain = { main ->
            RunningApp.waitFor { today in mutableListOf<String>().also { AppStarter.collectText(main.window.decorView, it) } }
        })
        println(report)
        assertTrue(report.toString(), report.reachedMain && report.errors.isEmpty())
        assertTrue(report.toString(), "GET /services -> 200" in report.requests)
        assertTrue(report.toString(), report.requests.any { it.startsWith("GET /stations?ids=") && it.endsWith("200") })
        assertTrue(report.toString(), "GET /features/radio -> 200" in report.requests)
        assertTrue(report.toString(), report.texts.containsAll(listOf("On the station", "Breakfast show", "Drivetime")))
        // The hub's page: today's date above the blocks and no top bar of its own (the page's title, "Radio", is
        // at most the bottom navigation's label).
        assertTrue(report.toString(), today in report.texts)
        assertTrue(report.toString(), report.texts.count { it == "Radio" } <= 1)
    }
}
