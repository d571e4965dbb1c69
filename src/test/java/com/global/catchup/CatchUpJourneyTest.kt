package com.global.catchup

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.global.catchup.views.brands.CatchUpBrandsFragment
import com.global.guacamole.navigation.INavigator
import com.global.navigation.links.CatchUpLink
import com.sylerio.guacamole.AppStarter
import org.koin.core.context.GlobalContext
import com.sylerio.guacamole.GuacamoleApplication
import org.junit.Assert.assertEquals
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
        var logos = false
        val report = AppStarter.start(atMain = { main ->
            // What the catch-up links of the app (settings, schedules links) open.
            GlobalContext.get().get<INavigator>().navigate(CatchUpLink())
            val brandsBy = System.currentTimeMillis() + 10_000
            while (!(texts(main).containsAll(listOf("Station North", "Station South")) && logosDrawn(main)) && System.currentTimeMillis() < brandsBy) AppStarter.idle(200)
            logos = logosDrawn(main)
            repeat(3) { step ->
                shown += texts(main)
                val tapped = tapFirstRow(main)
                // The next screen's list (the episode page has none: its request is what counts).
                val deadline = System.currentTimeMillis() + 10_000
                do AppStarter.idle(200) while ((if (step < 2) topList(main).let { it == null || it === tapped } else !episodePageAnswered()) && System.currentTimeMillis() < deadline)
                AppStarter.idle(300)
            }
        })
        println(report)
        println(shown)
        assertTrue(report.toString(), report.reachedMain && report.errors.isEmpty())
        assertTrue(shown.toString(), "Station North" in shown[0] && "Station South" in shown[0])
        assertTrue(shown.toString(), "Catch up" in shown[0]) // the brands screen's toolbar title
        assertTrue("the brands' logos are drawn", logos)
        assertTrue(report.toString(), report.requests.any { it.matches(Regex("GET /catchup/stations/1[12]/dates -> 200")) })
        assertTrue(report.toString(), report.requests.any { it.matches(Regex("GET /catchup/stations/1[12]/schedule/2026-01-0[45] -> 200")) })
        assertTrue(shown.toString(), shown[2].any { it.startsWith("Breakfast with") } && shown[2].any { it.startsWith("Drive Time on") })
        assertTrue(report.toString(), report.requests.any { it.matches(Regex("GET /pages/catchup/ep-1[12]-2026-01-0[45]-breakfast -> 200")) })
    }

    /** The brands show as the screen opens while the app only runs its frames (nothing reads the screen meanwhile). */
    @Test
    fun brandsShowAsTheScreenOpens() {
        var logos = emptyList<String>()
        val report = AppStarter.start(atMain = { main ->
            GlobalContext.get().get<INavigator>().navigate(CatchUpLink())
            repeat(30) { AppStarter.idle(200) }
            val fragment = (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CatchUpBrandsFragment>().single()
            val grid = requireNotNull(fragment.binding).recyclerView
            logos = (0 until grid.childCount).map { grid.getChildAt(it) }.filter { it is ImageView && it.height > 0 }.map { it.contentDescription.toString() }
        })
        assertTrue(report.toString(), report.reachedMain && report.errors.isEmpty())
        assertEquals(listOf("Station North", "Station South"), logos)
    }

    /** The texts shown, and the descriptions of the views that show none (the brands are logos named by their description). */
    private fun texts(main: Activity) = mutableListOf<String>().also { AppStarter.collectText(main.window.decorView, it); descriptions(main.window.decorView, it) }

    private fun descriptions(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        view.contentDescription?.takeIf { it.isNotBlank() }?.let { out += it.toString() }
        if (view is ViewGroup) for (i in 0 until view.childCount) descriptions(view.getChildAt(i), out)
    }

    /** Whether the backend has answered the page of a breakfast episode (of either station's first two days). */
    private fun episodePageAnswered() = listOf("11-2026-01-04", "11-2026-01-05", "12-2026-01-04", "12-2026-01-05")
        .any { AppStarter.answered("GET /pages/catchup/ep-$it-breakfast -> 200") > 0 }

    /** Whether every brand of the brands grid shows its logo (the stand-in's `selector_logo` image). */
    private fun logosDrawn(main: Activity) = topList(main)?.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.all { it is ImageView && it.drawable != null && it.height > 0 }
    } ?: false

    /** Taps the first row of the list on top (the last one shown) and returns that list. */
    private fun tapFirstRow(main: Activity): RecyclerView? = topList(main)?.also { it.getChildAt(0)?.performClick() }

    private fun topList(main: Activity): RecyclerView? {
        val lists = mutableListOf<RecyclerView>()
        fun find(view: View) {
            if (view is RecyclerView && view.isShown && view.childCount > 0) lists += view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
        }
        find(main.window.decorView)
        return lists.lastOrNull()
    }
}
