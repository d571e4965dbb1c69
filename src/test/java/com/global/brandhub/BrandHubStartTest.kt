package com.global.brandhub

import android.app.Activity
import android.view.MotionEvent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.global.testing.RunningApp
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.GuacamoleApplication
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The brand hub from the app's start: the Radio tab of the stand-in's bottom navigation opens the
 * hub, which lists the stand-in's stations (GET /services), fetches each station's brand config
 * and draws the brand's layout page (GET /features/radio) as the hub's page, under the hub's own bar
 * and its wheel of station logos: the page starts with its on-air block, whose track on air lies below the wheel.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = GuacamoleApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class BrandHubStartTest {

    @Test
    fun radioTabOpensTheHubWithTheBrandsPage() {
        // Today's date when the hub draws it (a run across midnight draws the next day's).
        val dayFormat = SimpleDateFormat("EEEE d MMMM", Locale.getDefault())
        val days = mutableSetOf(dayFormat.format(Date()))
        fun today(texts: Collection<String>): Boolean {
            days += dayFormat.format(Date())
            return texts.any { it in days }
        }
        // Under load the hub's date may be drawn after its blocks: the screen is read once it shows (or 10 s on).
        var onAir: Rect? = null
        var firstCard: Rect? = null
        var wheel: List<Rect> = emptyList()
        var header: List<Rect> = emptyList()
        var settings: String? = null
        val report = AppStarter.start(tab = "Radio", png = java.io.File("target/brandhub.png"), timeoutMs = 30_000, atMain = { main ->
            RunningApp.waitFor { today(mutableListOf<String>().also { AppStarter.collectText(main.window.decorView, it) }) }
            RunningApp.waitFor(20_000) { onScreen(main, "Harbour Road") != null }
            onAir = onScreen(main, "Harbour Road")
            firstCard = onScreen(main, "Breakfast show")
            val nodes = RunningApp.composeNodes(main)
            fun described(vararg labels: String) = nodes.filter { node ->
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it in labels }
            }.map { it.boundsInWindow }.filter { it.right > 0 && it.left < main.window.decorView.width }
            wheel = described("Station North", "Station South")
            header = described(main.getString(com.sylerio.guacamole.R.string.app_name), main.getString(com.sylerio.guacamole.R.string.settings))
            // A finger on the bar's settings icon (not its click action) opens the settings screen.
            val started = shadowOf(main.application).apply { while (nextStartedActivity != null) Unit }
            val gear = described(main.getString(com.sylerio.guacamole.R.string.settings)).single().center
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, gear.x, gear.y, 0))
            RunningApp.waitFor(5_000) { started.peekNextStartedActivity() != null }
            settings = started.nextStartedActivity?.component?.className
        })
        println(report)
        assertTrue(report.toString(), report.reachedMain && report.errors.isEmpty())
        assertTrue(report.toString(), "GET /services -> 200" in report.requests)
        assertTrue(report.toString(), report.requests.any { it.startsWith("GET /stations?ids=") && it.endsWith("200") })
        assertTrue(report.toString(), "GET /features/radio -> 200" in report.requests)
        assertTrue(report.toString(), report.texts.containsAll(listOf("On the station", "Breakfast show", "Drivetime")))
        // The hub's page: today's date above the blocks and no top bar of its own (the page's title, "Radio", is
        // at most the bottom navigation's label).
        assertTrue(report.toString(), today(report.texts))
        assertTrue(report.toString(), report.texts.count { it == "Radio" } <= 1)
        // The header (the app's logo, the settings icon) above the wheel, the wheel above the on-air track,
        // and the on-air block first, above the quad block's cards.
        val show = onAir!!
        assertTrue("header $header, wheel $wheel", header.size == 2 && wheel.isNotEmpty() && header.all { h -> wheel.all { h.bottom <= it.top } })
        assertTrue("wheel $wheel, on air $show", wheel.all { it.bottom <= show.top })
        assertTrue("on air $show, first card $firstCard", show.bottom <= firstCard!!.top)
        assertEquals("com.global.settings.ui.SettingsActivity", settings)
    }

    /**
     * The live link opens the hub on its station's brand (Station South, the second brand's page): the wheel
     * opens centred on that brand's logo, and a first tap on the other brand's logo beside it selects that brand.
     */
    @Test
    fun liveLinkOpensTheWheelOnThePagesBrand() {
        val centred = mutableListOf<String?>()
        val report = AppStarter.start(link = "https://www.example/live/", png = java.io.File("target/brandhub-live.png"), timeoutMs = 30_000, atMain = { main ->
            RunningApp.waitFor(20_000) { onScreen(main, "Harbour Road") != null && wheel(main).isNotEmpty() }
            AppStarter.idle(1_000)
            centred += wheel(main).firstOrNull()?.first
            wheel(main).first { it.first == "Station North" }.second.config[SemanticsActions.OnClick].action!!.invoke()
            repeat(20) { AppStarter.idle(100) }
            centred += wheel(main).firstOrNull()?.first
        })
        println(report)
        assertTrue(report.toString(), report.reachedMain && report.errors.isEmpty() && "Harbour Road" in report.texts)
        assertEquals(listOf("Station South", "Station North"), centred)
    }

    /** The wheel's logos on screen (brand, node), the one nearest the wheel's middle (the window's) first. */
    private fun wheel(main: Activity): List<Pair<String, SemanticsNode>> = RunningApp.composeNodes(main).mapNotNull { node ->
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull { it.startsWith("Station ") }
            ?.takeIf { node.config.contains(SemanticsActions.OnClick) && node.boundsInWindow.width > 0 }?.let { it to node }
    }.sortedBy { abs(it.second.boundsInWindow.center.x - main.window.decorView.width / 2f) }

    /** Where [text] (a text view's or a Compose text) lies in the window, on the page on screen (the pager keeps its neighbours drawn beside it). */
    private fun onScreen(main: Activity, text: String): Rect? = (RunningApp.textViews(main, text).map { view ->
        IntArray(2).also(view::getLocationInWindow).let { (x, y) -> Rect(x.toFloat(), y.toFloat(), (x + view.width).toFloat(), (y + view.height).toFloat()) }
    } + RunningApp.composeNodes(main).filter { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        .map { it.boundsInWindow }).firstOrNull { it.width > 0 && it.left >= 0 && it.left < main.window.decorView.width }
}
