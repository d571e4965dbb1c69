/*
 * Builds the Fragment for a main-app section link, picking new or old screen implementations from
 * feature flags. create routes links that carry a fixed MainSection by that value, and links
 * without one by their dynamic section's page type. Most page-style sections go through
 * createPageFragment, which reads two flags again on every call. My Library is built as a view
 * pager of downloads and saved episodes, with titles taken from string resources through the held
 * Context. Nothing is cached between calls, so a flag change affects the next fragment created.
 */
package com.sylerio.guacamole.main.views

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.global.brandhub.OldBrandHubFragment
import com.global.brandhub.ui.BrandHubFragment
import com.global.catchup.views.brands.CatchUpBrandsFragment
import com.global.core.view.ViewPagerFragment
import com.global.core.view.ViewPagerFragment.Item
import com.global.feature_toggle.api.Feature.BLOCKS_ON_COMPOSE_ONLY
import com.global.feature_toggle.api.Feature.BRAND_HUB_REDESIGN
import com.global.feature_toggle.api.Feature.PAGE_VIEWMODEL_MIGRATION
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.layout.views.itemlist.ItemListFragment
import com.global.layout.views.page.OldPageFragment
import com.global.layout.views.page.PageFragment
import com.global.layout.views.page.PageFragmentComposeOnly
import com.global.navigation.MainSection.CATCHUP
import com.global.navigation.MainSection.DISCOVER
import com.global.navigation.MainSection.HOME
import com.global.navigation.MainSection.MY_LIBRARY
import com.global.navigation.MainSection.OD_STATION_SCHEDULE
import com.global.navigation.MainSection.RADIO_SCHEDULE
import com.global.navigation.MainSection.UPCOMING_PODCASTS
import com.global.navigation.PageType.BRANDHUB
import com.global.navigation.links.SectionLink
import com.sylerio.guacamole.R
import com.sylerio.guacamole.mydownloads.main.views.MyDownloadsFragment

class MainFragmentFactoryImpl(
    private val context: Context,
    private val featureFlagsProvider: FeatureFlagProvider
) : MainFragmentFactory {

    override fun create(link: SectionLink): Fragment {
        return if (link.section != null) {
            // This when is the returned value, so it must cover every MainSection value, and
            // adding a section needs a branch here.
            when (link.section!!) {
                HOME -> {
                    // Only HOME asks for the collapsing toolbar among the fixed sections; the
                    // schedule and podcast sections pass false.
                    createPageFragment(link, true)
                }

                DISCOVER -> {
                    // The same redesign flag also decides dynamic BRANDHUB pages below, so both
                    // paths switch together.
                    if (featureFlagsProvider.isEnabled(BRAND_HUB_REDESIGN)) {
                        BrandHubFragment.create(link)
                    } else {
                        OldBrandHubFragment.create(link)
                    }
                }

                CATCHUP -> {
                    CatchUpBrandsFragment.create(link.deepLink)
                }

                RADIO_SCHEDULE -> createPageFragment(link, false)

                UPCOMING_PODCASTS -> createPageFragment(link, false)

                MY_LIBRARY -> {
                    // The order of the adds is the order the items are handed to
                    // ViewPagerFragment: downloads first, then saved episodes.
                    val titles = arrayListOf<Item>().apply {
                        add(
                            Item(
                                MyDownloadsFragment::class.java.name,
                                context.getString(R.string.downloads_page_title),
                                Bundle()
                            )
                        )
                        add(
                            Item(
                                ItemListFragment::class.java.name,
                                context.getString(R.string.page_title_saved_episodes),
                                ItemListFragment.argumentsForLibraryItemsFragment()
                            )
                        )
                    }

                    // orEmpty turns a missing section title into an empty string instead of
                    // passing null.
                    ViewPagerFragment.create(
                        "MyLibrary ViewPager Id",
                        titles,
                        link.section?.title.orEmpty()
                    )
                }

                OD_STATION_SCHEDULE -> createPageFragment(link, false)
            }
        } else {
            // With no fixed section, a null dynamicSection makes this comparison false, so the
            // link falls through to a plain page fragment.
            if (link.dynamicSection?.pageType == BRANDHUB) {
                if (featureFlagsProvider.isEnabled(BRAND_HUB_REDESIGN)) {
                    BrandHubFragment.create(link)
                } else {
                    OldBrandHubFragment.create(link)
                }
            } else {
                // Comparing with true treats a null showLogo or null dynamicSection as no
                // collapsing toolbar.
                createPageFragment(
                    link,
                    useCollapsingToolbar = link.dynamicSection?.showLogo == true
                )

            }
        }
    }

    private fun createPageFragment(sectionLink: SectionLink, useCollapsingToolbar: Boolean): Fragment {
        val composeOnly = featureFlagsProvider.isEnabled(BLOCKS_ON_COMPOSE_ONLY)
        val viewModelMigration = featureFlagsProvider.isEnabled(PAGE_VIEWMODEL_MIGRATION)
        // Compose-only wins when both flags are on; the old fragment is used only when both are
        // off.
        return when {
            composeOnly -> {
                PageFragmentComposeOnly.create(sectionLink, useCollapsingToolbar)
            }

            viewModelMigration -> {
                PageFragment.create(sectionLink, useCollapsingToolbar)
            }

            else -> OldPageFragment.create(sectionLink, useCollapsingToolbar)
        }
    }
}
