package com.global.layout

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import com.global.design_system.theme.getAppTheme
import com.global.layout.PageTestSupport.answeredSince
import com.global.layout.PageTestSupport.blockList
import com.global.layout.PageTestSupport.tapTab
import com.global.layout.PageTestSupport.texts
import com.global.layout.PageTestSupport.waitForText
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.GuacamoleApplication
import com.sylerio.guacamole.backend.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The layout pages of the main screen's sections, through the running app (AppStarter) and the
 * stand-in backend (stubs/backend): a tab's page is fetched and drawn block by block, a pull reloads
 * it, a second tap on its tab takes it back to the top, the placeholders below are fetched when the
 * list reaches them, and a feature link on a page opens the page it names.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = GuacamoleApplication::class)
class SectionPagesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun podcastsTabFetchesAndDrawsItsPage() {
        var shown = false
        val report = AppStarter.start(atMain = { main ->
            tapTab(main, "Podcasts")
            shown = waitForText(compose, main, "Popular podcasts")
        })
        assertTrue(report.toString(), "GET /features/podcasts -> 200" in report.requests)
        assertTrue(report.toString(), shown && report.errors.isEmpty())
    }

    /** The page's top bar draws its title in the navigation text colour on the navigation gradient. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun topBarShowsItsTitleOnTheNavigationGradient() {
        var behind = 0
        var title = emptySet<Int>()
        AppStarter.start(atMain = { main ->
            waitForText(compose, main, "Featured show")
            val bounds = compose.onNodeWithText("Home").fetchSemanticsNode().boundsInWindow
            val root = main.window.decorView
            val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            val y = bounds.center.y.toInt()
            behind = shot.getPixel(bounds.left.toInt() - 8, y)
            title = (bounds.left.toInt() until bounds.right.toInt()).map { shot.getPixel(it, y) }.toSet()
        })
        val colors = getAppTheme().lightColors
        assertEquals(colors.navigationGradient0.toArgb(), behind)
        assertTrue(colors.navigationTextPrimary.toArgb() in title)
    }

    @Test
    fun pullReloadsThePage() {
        var loads = 0
        val report = AppStarter.start(atMain = { main ->
            val before = AppStarter.answered(HOME)
            blockList(compose).performTouchInput { swipeDown() }
            loads = answeredSince(compose, HOME, before)
            waitForText(compose, main, "Featured show")
        })
        assertEquals(report.toString(), 1, loads)
    }

    @Test
    fun secondTapOnTheTabScrollsThePageToTheTop() {
        var atBottom = emptyList<String>()
        var afterTap = emptyList<String>()
        AppStarter.start(atMain = { main ->
            blockList(compose).performScrollToIndex(LAST_HOME_ITEM)
            compose.waitForIdle()
            atBottom = texts(main)
            tapTab(main, "Home")
            compose.waitForIdle()
            afterTap = texts(main)
        })
        assertTrue(atBottom.toString(), "Featured show" !in atBottom)
        assertTrue(afterTap.toString(), "Featured show" in afterTap)
    }

    @Test
    fun placeholdersAreFetchedWhenTheListReachesThem() {
        var grown = false
        var more = false
        val report = AppStarter.start(atMain = { main ->
            blockList(compose).performScrollToIndex(LAST_HOME_ITEM)
            // A block above may take its full size once the list is at its end, which then lies below the list again
            // (the listener asks for more only while the last item shows): the list is scrolled to its end once more.
            compose.waitForIdle()
            blockList(compose).performScrollToIndex(LAST_HOME_ITEM)
            // The placeholder's two blocks take its place: two list items (a block and its spacer) more.
            grown = waitForText(compose, main, "Recommended for you")
            blockList(compose).performScrollToIndex(LAST_HOME_ITEM + 2)
            more = waitForText(compose, main, "Podcast of the week")
        })
        assertTrue(report.toString(), "POST /blocks -> 200" in report.requests)
        assertTrue(report.toString(), grown && more)
    }

    @Test
    fun featureLinkOnAPageOpensThePageItNames() {
        var opened = false
        val report = AppStarter.start(atMain = { main ->
            blockList(compose).performScrollToIndex(EXPLORE_CAROUSEL)
            compose.onNodeWithText("Playlists").performClick()
            opened = waitForText(compose, main, "Playlists for you")
        })
        assertTrue(report.toString(), "GET /features/playlists -> 200" in report.requests)
        assertTrue(report.toString(), opened && report.errors.isEmpty())
    }

    private companion object {
        /** The last of the home page's lazy list items (a block and its spacer each) before paging. */
        const val LAST_HOME_ITEM = 15
        const val HOME = "GET /features/home -> 200"
        /** The home page's "Explore" carousel (the third block). */
        const val EXPLORE_CAROUSEL = 4
    }
}
