/*
 * Builds the top-level fragment for a SectionLink. create first tries the link's fixed
 * MainSection. If there is no section, or its factory returns null, it picks by the dynamic
 * section's page type and falls back to a generic PageFragment. createMyLibraryFragment builds the
 * two-tab library pager and is reached from both paths.
 */
package com.global.navigation_legacy.impl

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.global.brandhub.ui.BrandHubFragment
import com.global.catchup.views.brands.CatchUpBrandsFragment
import com.global.core.view.ViewPagerFragment
import com.global.downloads.ui.mydownloads.views.MyDownloadsFragment
import com.global.layout.chips.PageGroupFragment
import com.global.layout.views.itemlist.ItemListFragment
import com.global.layout.views.page.PageFragment
import com.global.navigation.MainSection
import com.global.navigation.PageType
import com.global.navigation.links.SectionLink
import com.global.navigation_legacy.api.MainFragmentFactory
import com.global.player.R
import com.global.search.api.ui.SearchFragmentFactory

internal class MainFragmentFactoryImpl(
    private val context: Context,
    private val searchFragmentFactory: SearchFragmentFactory,
) : MainFragmentFactory {

    /**
     * The pager has a podcasts tab, an ItemListFragment with library-item arguments, and a radio
     * tab, a MyDownloadsFragment with empty arguments. Tab titles come from string resources, and
     * the page name falls back to an empty string when there is no dynamic section.
     */
    fun createMyLibraryFragment(sectionLink: SectionLink): ViewPagerFragment {
        val items = arrayListOf<ViewPagerFragment.Item>()
        items.add(
            ViewPagerFragment.Item(
                ItemListFragment::class.java.name,
                context.getString(R.string.my_library_podcasts),
                ItemListFragment.argumentsForLibraryItemsFragment()
            )
        )
        items.add(
            ViewPagerFragment.Item(
                MyDownloadsFragment::class.java.name,
                context.getString(R.string.my_library_radio),
                Bundle()
            )
        )
        return ViewPagerFragment.create(
            "MyLibrary ViewPager Id",
            items,
            sectionLink.dynamicSection?.pageName ?: "",
            false,
            R.layout.fragment_view_pager_with_tab_layout,
            false,
            false,
        )
    }

    /**
     * forceShowBackButton reaches only the PageFragment branches; the brand hub, catch-up,
     * page-group, search and library fragments ignore it.
     */
    override fun create(sectionLink: SectionLink, forceShowBackButton: Boolean): Fragment? {
        val section = sectionLink.section
        if (null != section) {
            val fragment = when (section) {
                // HOME is the only fixed section passing true as PageFragment's second argument;
                // PLAYLISTS, PODCASTS and VIDEO_HUB pass false.
                MainSection.HOME -> PageFragment.create(sectionLink, true, forceShowBackButton)
                MainSection.CATCH_UP -> CatchUpBrandsFragment.create(sectionLink.deepLink)
                MainSection.BRANDHUB -> BrandHubFragment.create(sectionLink)
                MainSection.PLAYLISTS -> PageFragment.create(sectionLink, false, forceShowBackButton)
                MainSection.PODCASTS -> PageFragment.create(sectionLink, false, forceShowBackButton)
                MainSection.MY_LIBRARY -> createMyLibraryFragment(sectionLink)
                MainSection.VIDEO_HUB -> PageFragment.create(sectionLink, false, forceShowBackButton)
            }
            // A null result here falls through to the page-type lookup below instead of being
            // returned.
            if (null != fragment) {
                return fragment
            }
        }
        // dynamic sections are resolved by their page type
        return when (sectionLink.dynamicSection?.pageType) {
            PageType.BRANDHUB -> BrandHubFragment.create(sectionLink)
            PageType.NESTED_NAV -> PageGroupFragment.create(sectionLink)
            PageType.SEARCH -> searchFragmentFactory.create(sectionLink)
            PageType.MY_LIBRARY -> createMyLibraryFragment(sectionLink)
            else -> PageFragment.create(
                sectionLink,
                sectionLink.dynamicSection?.showLogo == true,
                forceShowBackButton
            )
        }
    }
}
