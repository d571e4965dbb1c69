package com.global.catchup

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.global.guacamole.navigation.INavigator
import com.global.navigation.links.CatchUpLink
import com.sylerio.guacamole.AppStarter
import org.koin.core.context.GlobalContext
import com.sylerio.guacamole.GuacamoleApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The catch-up section from a catch-up link in the running app: the brands, a brand's schedule days, one day's
 * episodes and an episode's page, each read from the stand-in backend as the user taps through.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = GuacamoleApplication::class)
class CatchUpJourneyTest {

    @Test
    fun brandsScheduleDayAndEpisodeOpenInTurn() {
        val shown = mutableListOf<List<String>>()
        val report = AppStarter.start(atMain = { main ->
            // What the catch-up links of the app (settings, schedules links) open.
            GlobalContext.get().get<INavigator>().navigate(CatchUpLink())
            AppStarter.idle(2_000)
            repeat(3) {
                shown += texts(main)
                tapFirstRow(main)
                AppStarter.idle(1_500)
            }
        })
        println(report)
        println(shown)
        assertTrue(report.toString(), report.reachedMain && report.errors.isEmpty())
        assertTrue(shown.toString(), "Station North" in shown[0] && "Station South" in shown[0])
        assertTrue(report.toString(), report.requests.any { it.matches(Regex("GET /catchup/stations/1[12]/dates -> 200")) })
        assertTrue(report.toString(), report.requests.any { it.matches(Regex("GET /catchup/stations/1[12]/schedule/2026-01-0[45] -> 200")) })
        assertTrue(shown.toString(), shown[2].any { it.startsWith("Breakfast with") } && shown[2].any { it.startsWith("Drive Time on") })
        assertTrue(report.toString(), report.requests.any { it.matches(Regex("GET /pages/catchup/ep-1[12]-2026-01-0[45]-breakfast -> 200")) })
    }

    private fun texts(main: Activity) = mutableListOf<String>().also { AppStarter.collectText(main.window.decorView, it) }

    /** Taps the first row of the list on top (the last one shown). */
    private fun tapFirstRow(main: Activity) {
        val lists = mutableListOf<RecyclerView>()
        fun find(view: View) {
            if (view is RecyclerView && view.isShown && view.childCount > 0) lists += view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
        }
        find(main.window.decorView)
        lists.lastOrNull()?.getChildAt(0)?.performClick()
    }
}
