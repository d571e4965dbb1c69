package com.sylerio.guacamole.brand

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.global.guacamole.navigation.INavigator
import com.global.navigation.links.LiveLink
import com.global.player.R
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.GuacamoleApplication
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A brand's screen from a link: on the main screen, a station's live link (as a push notification
 * or a resolved deep link hands it to the app's navigator) opens the brand hub on that station,
 * which loads the station's brand config and the brand's page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GuacamoleApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BrandScreenLinkTest {

    @Test
    fun liveLinkOpensTheBrandHubOnItsStation() {
        var section: String? = null
        var checked: CharSequence? = null
        val report = AppStarter.start(timeoutMs = 30_000, atMain = { main ->
            GlobalContext.get().get<INavigator>().navigate(LiveLink("/live/12"))
            val end = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < end && section != "BrandHubFragment") {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
                section = (main as FragmentActivity).supportFragmentManager
                    .findFragmentById(R.id.fragment_container)?.javaClass?.simpleName
            }
            // The brand's page is asked for once the hub has its station (bounded: a busy machine answers late).
            val asked = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < asked && AppStarter.answered("GET /features/radio -> 200") == 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
            val bar = main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_bar)!!
            checked = (0 until bar.menu.size()).map { bar.menu.getItem(it) }.firstOrNull { it.isChecked }?.title
        })
        println(report)
        assertTrue(report.toString(), report.reachedMain && report.errors.isEmpty())
        assertEquals("BrandHubFragment", section)
        assertEquals("Radio", checked.toString())
        assertTrue(report.toString(), "GET /stations?ids=12 -> 200" in report.requests)
        assertTrue(report.toString(), "GET /features/radio -> 200" in report.requests)
    }
}
