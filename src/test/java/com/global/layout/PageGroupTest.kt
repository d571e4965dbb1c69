package com.global.layout

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import com.global.layout.PageTestSupport.tapTab
import com.global.layout.PageTestSupport.waitForText
import com.global.layout.chips.PageGroupFragment
import com.global.layout.chips.PageGroupViewModel
import com.global.navigation.DynamicSection
import com.global.navigation.PageType
import com.global.navigation.links.SectionLink
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.GuacamoleApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A page group (a nested-navigation tab): the stand-in's Podcasts tab groups the Podcasts,
 * Playlists and Videos pages behind chips; the chips stand above the first page, which is fetched
 * and shown, and a chip switches to its page. Each tab's group has the pages of its own tab.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = GuacamoleApplication::class)
class PageGroupTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun chipsSwitchBetweenTheGroupsPages() {
        var firstPage = false
        var secondPage = false
        var chips = Rect.Zero
        var firstBlock = Rect.Zero
        val report = AppStarter.start(atMain = { main ->
            tapTab(main, "Podcasts")
            firstPage = waitForText(compose, main, "Popular podcasts")
            chips = compose.onNodeWithTag("filter_chip_row").fetchSemanticsNode().boundsInWindow
            firstBlock = compose.onNodeWithText("Popular podcasts").fetchSemanticsNode().boundsInWindow
            compose.onNodeWithText("Videos").performClick()
            secondPage = waitForText(compose, main, "Latest videos")
        })
        assertTrue(report.toString(), firstPage && secondPage)
        // The chip row stands at the top of the group, the page's first block below it.
        assertTrue("chips $chips, first block $firstBlock", chips.bottom <= firstBlock.top)
        assertTrue(report.toString(), "GET /features/videos -> 200" in report.requests)
    }

    @Test
    fun groupsOfTwoTabsInOneActivityEachHaveTheirOwnTab() {
        var states = emptyList<Any?>()
        val report = AppStarter.start(atMain = { main ->
            val groups = listOf("podcasts", "radio").map { tabId ->
                PageGroupFragment.create(SectionLink(dynamicSection = DynamicSection(PageType.NESTED_NAV, null, null, tabId, false)))
            }
            val transaction = (main as FragmentActivity).supportFragmentManager.beginTransaction()
            groups.forEach { transaction.add(it, null) }
            transaction.commitNow()
            states = groups.map { group ->
                val viewModel = PageGroupFragment::class.java.getDeclaredField("pageGroupViewModel\$delegate")
                    .apply { isAccessible = true }.get(group) as Lazy<*>
                (viewModel.value as PageGroupViewModel).container.stateFlow.value
            }
        })
        assertTrue(report.toString(), report.reachedMain)
        assertTrue("the podcasts group shows ${states.firstOrNull()}", states.firstOrNull() is PageGroupViewModel.State.Content)
        // The radio tab has no pages of its own in the stand-in's config.
        assertEquals(PageGroupViewModel.State.Failed, states.getOrNull(1))
    }
}
