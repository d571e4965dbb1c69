/*
 * Starts the app through RunningApp and opens ViewPagerActivity from its createIntent with two tab
 * items. It then checks the tab titles, the first page's fragment type, the pager position and the
 * toolbar's title and menu.
 */
package com.global.core.view

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.global.account_access.RunningApp
import com.global.layout.views.itemlist.ItemListFragment
import com.global.player.R
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewPagerActivityTest {

    /**
     * Started inside the test and stopped in tearDown, so every test that starts it is torn down.
     */
    private val running = RunningApp()

    @After
    fun tearDown() {
        running.stop()
    }

    @Test
    fun `intent tabs show in the mounted pager with its toolbar menu`() {
        // The pager's tab behaviour reads the library badge from Preferences; its library tabs show the podcasts library.
        running.start()
        // Both tabs host ItemListFragment; only the first gets the library-items arguments, the
        // second an empty Bundle.
        val items = arrayListOf(
            ViewPagerFragment.Item(ItemListFragment::class.java.name, "Podcasts", ItemListFragment.argumentsForLibraryItemsActivity()),
            ViewPagerFragment.Item(ItemListFragment::class.java.name, "Other", Bundle()),
        )
        // The first string, "Library", is the one the assertion below expects as the toolbar
        // title.
        val intent = ViewPagerActivity.createIntent(
            ApplicationProvider.getApplicationContext(), "Library", "Test pager", null, items
        )
        // setup() drives the activity through create, start and resume, so its fragments and views
        // exist before the lookups.
        val activity = Robolectric.buildActivity(ViewPagerActivity::class.java, intent).setup().get()

        val tabs = activity.findViewById<TabLayout>(R.id.toolbar_tab_layout)!!
        assertEquals(listOf("Podcasts", "Other"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = activity.findViewById<ViewPager>(R.id.pager)!!
        // The activity holds one fragment whose child fragment manager holds the pages; first()
        // takes the page for tab 0.
        val page = activity.supportFragmentManager.fragments.single().childFragmentManager.fragments.first()
        assertTrue(page is ItemListFragment)
        assertEquals(0, pager.currentItem)
        val toolbar = activity.findViewById<Toolbar>(R.id.view_pager_with_tab_layout_fragment_toolbar)!!
        assertEquals("Library", toolbar.title)
        assertTrue(toolbar.menu.findItem(R.id.settings) != null)
        // Exactly two menu items, one of them settings.
        assertEquals(2, toolbar.menu.size())
    }
}
