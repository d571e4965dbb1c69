package com.sylerio.guacamole.brand

import androidx.fragment.app.FragmentActivity
import com.global.player.R
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.GuacamoleApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A brand's screen from a link: the live link of a station (a deep link the stand-in resolves to
 * a LIVE link to station 12) opens the brand hub on that station, with its brand page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GuacamoleApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BrandScreenLinkTest {

    @Test
    fun liveLinkOpensTheBrandHubOnItsStation() {
        var section: String? = null
        val report = AppStarter.start(link = "https://www.example/live/", timeoutMs = 30_000) { main ->
            section = (main as FragmentActivity).supportFragmentManager
                .findFragmentById(R.id.fragment_container)?.javaClass?.simpleName
        }
        println(report)
        assertTrue(report.toString(), report.reachedMain && report.errors.isEmpty())
        assertEquals("BrandHubFragment", section)
        assertTrue(report.toString(), "GET /stations?ids=12 -> 200" in report.requests)
        assertTrue(report.toString(), "GET /features/radio -> 200" in report.requests)
    }
}
