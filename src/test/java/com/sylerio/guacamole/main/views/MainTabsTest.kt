/*
 * Starts the app and, once the main screen is up, reads the bottom bar's tab labels and samples
 * the centre pixel of each tab's checked and unchecked icon. It then selects every tab, Home last,
 * and records the class of the fragment that replaces the previous one. All assertions run after
 * `AppStarter.start` returns, on the collected labels, colours and sections and on the report's
 * request log. `waitFor` drives the main looper between checks, so that icon loads and fragment
 * transactions can finish inside the callback.
 */
package com.sylerio.guacamole.main.views

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.global.player.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.GuacamoleApplication
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The main screen from the app's start: the bottom navigation shows every tab of the stand-in's
 * config, each with the icons the stand-in serves (the active one told apart from the inactive
 * one), and a tap on a tab opens that tab's section.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GuacamoleApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainTabsTest {

    @Test
    fun everyTabShowsItsIconsAndOpensItsSection() {
        val labels = mutableListOf<String>()
        val icons = mutableMapOf<String, Pair<Int, Int>>()
        val sections = mutableMapOf<String, String>()
        val report = AppStarter.start(timeoutMs = 30_000, atMain = { main ->
            val bar = main.findViewById<BottomNavigationView>(R.id.bottom_bar)!!
            val items = (0 until bar.menu.size()).map { bar.menu.getItem(it) }
            labels += items.map { it.title.toString() }
            waitFor { items.all { it.icon is StateListDrawable } }
            items.forEach { item ->
                val states = item.icon as? StateListDrawable ?: return@forEach
                // The pair is (checked, unchecked), matching the (active, inactive) destructuring
                // below. A tab whose icon is still not a state list after the wait gets no entry,
                // and fails later with "no icons on" its label.
                icons[item.title.toString()] = centre(states.stateFor(android.R.attr.state_checked)) to centre(states.stateFor(0))
            }
            // Home is open at the start: it is tapped last, after the other sections.
            (items.drop(1) + items.first()).forEach { item ->
                val before = fragment(main)
                // Setting the selected id goes through the bar's selection handling, as a tap
                // does.
                bar.selectedItemId = item.itemId
                // Compares by identity with the fragment shown before, so a new instance of the
                // same class also ends the wait. On a timeout the old fragment is recorded, and
                // the map assertion fails.
                waitFor { fragment(main).let { it != null && it !== before } }
                // A missing fragment is recorded as the text "null" rather than skipped.
                sections[item.title.toString()] = fragment(main)?.javaClass?.simpleName.toString()
            }
        })
        println(report)
        assertTrue(report.toString(), report.reachedMain && report.errors.isEmpty())
        assertEquals(listOf("Home", "Radio", "Podcasts", "Search", "My Library"), labels)
        listOf("home", "radio", "podcasts", "search", "library").forEach { icon ->
            assertTrue(report.toString(), "GET /icons/$icon.png -> 200" in report.requests)
            assertTrue(report.toString(), "GET /icons/$icon-active.png -> 200" in report.requests)
        }
        labels.forEach { label ->
            val (active, inactive) = icons[label] ?: error("no icons on $label")
            assertEquals("$label active", ACTIVE, active)
            assertEquals("$label inactive", INACTIVE, inactive)
            assertNotEquals(active, inactive)
        }
        assertEquals(
            mapOf(
                "Home" to "PageFragment",
                "Radio" to "BrandHubFragment",
                "Podcasts" to "PageGroupFragment",
                "Search" to "SearchFragment",
                "My Library" to "ViewPagerFragment",
            ),
            sections,
        )
        // The trailing space after "podcasts" is there so that only that exact path matches, for
        // example not "GET /features/podcasts/x".
        assertTrue(report.toString(), report.requests.any { it.startsWith("GET /features/podcasts ") })
    }

    private fun fragment(main: android.app.Activity) =
        (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_container)

    /** The drawable a state list shows for [state] (0: no state, the inactive icon). */
    private fun StateListDrawable.stateFor(state: Int): Drawable =
        getStateDrawable(findStateDrawableIndex(if (state == 0) intArrayOf() else intArrayOf(state)))!!

    private fun centre(drawable: Drawable): Int {
        // Uses a 48×48 ARGB bitmap with bounds set to the same size, because a drawable with empty
        // bounds draws nothing. The pixel at (24, 24) is the centre.
        val bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, 48, 48)
        drawable.draw(Canvas(bitmap))
        return bitmap.getPixel(24, 24)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // The condition is checked before any idling, so a condition that already holds returns at
        // once. After 10 s the method returns without failing, and the caller's assertions report
        // what is wrong.
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * The hex literals exceed Int's range and so are Long. `toInt()` keeps their ARGB bits as the
     * signed Int that `getPixel` returns.
     */
    private companion object {
        /** The colours of the stand-in's placeholder icons (stubs/backend/icons). */
        const val ACTIVE = 0xFF6200EE.toInt()
        const val INACTIVE = 0xFF757575.toInt()
    }
}
