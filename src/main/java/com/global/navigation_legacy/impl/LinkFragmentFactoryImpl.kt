/*
 * Maps a navigation Link to the Fragment that shows it, returning null for link types it has no
 * branch for. Most branches build the fragment straight from the link's own fields. Section-style
 * links go to MainFragmentFactory and search links to SearchFragmentFactory. Show, episode and
 * show-episode links are first turned into another Link by ResolveFeatureLinkUseCase and then fed
 * back through createFragmentFor. isRootFragment separately tells callers whether a link's screen
 * counts as a root of the navigation stack.
 */
package com.global.navigation_legacy.impl

import androidx.fragment.app.Fragment

import com.global.catchup.views.brands.CatchUpBrandsEffects
import com.global.catchup.views.schedule.ScheduleEffects
import com.global.catchup.views.schedule.ScheduleFragment
import com.global.catchup.views.scheduleday.ScheduleDayFragment
import com.global.debug_menu.api.data.DebugMenuLink
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuFragment
import com.global.error.data.ErrorScreenLink
import com.global.error.ui.ErrorScreenFragment
import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.views.itemlist.ItemListFragment
import com.global.myradio.views.MyRadioFragment
import com.global.navigation.MainSection
import com.global.navigation.deeplink.ResolveFeatureLinkUseCase
import com.global.navigation.links.ArticleLink
import com.global.navigation.links.CatchUpLink
import com.global.navigation.links.EpisodeLink
import com.global.navigation.links.FeatureLink
import com.global.navigation.links.ListLink
import com.global.navigation.links.LiveLink
import com.global.navigation.links.PlaylistLink
import com.global.navigation.links.ScheduleLink
import com.global.navigation.links.SectionLink
import com.global.navigation.links.ShowDetailLink
import com.global.navigation.links.ShowEpisodeLink
import com.global.navigation.links.VideoDetailLink
import com.global.navigation.links.VideoLink
import com.global.navigation_legacy.api.LinkFragmentFactory
import com.global.navigation_legacy.api.MainFragmentFactory
import com.global.playlists.views.detail.PlaylistDetailFragment
import com.global.search.api.data.SearchLink
import com.global.search.api.ui.SearchFragmentFactory
import com.global.videos.ui.FullScreenExoPlayerFragment
import com.global.videos.ui.video_detail.VideoDetailFragment
import com.global.weather_settings.domain.WeatherSettingsLink
import com.global.weather_settings.search.ui.view.SearchLocationFragment
import com.global.weather_settings.settings.ui.view.WeatherSettingsFragment
import com.global.webviews.WebViewFragment

internal class LinkFragmentFactoryImpl(
    private val mainFragmentFactory: MainFragmentFactory,
    private val searchFragmentFactory: SearchFragmentFactory,
    private val resolveFeatureLink: ResolveFeatureLinkUseCase,
) : LinkFragmentFactory {

    /**
     * The when takes the first `is` check that matches, so a link that fits several types is
     * handled by the earliest branch; reordering branches can change which fragment is built.
     */
    override fun <T : Link> createFragmentFor(link: T): Fragment? =
        when (link) {
            is ErrorScreenLink -> ErrorScreenFragment.create()
            is CatchUpBrandsEffects.GoToSchedule -> {
                // Schedules opened from catch-up brands are tagged with the catch-up origin, while
                // ScheduleLink below uses the brand hub origin.
                ScheduleFragment.create(link.brandData.id, ORIGIN_CATCHUP)
            }
            is ScheduleEffects.GoToScheduleDay -> {
                ScheduleDayFragment.create(link.date, link.brandData, link.stationId, link.origin)
            }
            is MyRadioFragment.Companion.GoToMyRadioLink -> {
                MyRadioFragment.create(link.brand, link.stationId)
            }
            is ListLink -> {
                ItemListFragment.create(link)
            }
            is ShowDetailLink -> {
                // The resolved link goes back through this same method, so its fragment comes from
                // whichever branch matches it; a null resolution gives a null fragment.
                resolveFeatureLink(link)?.let { createFragmentFor(it) }
            }
            is EpisodeLink -> {
                resolveFeatureLink(link)?.let { createFragmentFor(it) }
            }
            is ScheduleLink -> {
                // With a station id the schedule is built for that station and brand. Because of
                // the elvis, the brand-only schedule is used both when stationId is null and when
                // createWithStationId itself returns null.
                link.stationId?.let {
                    ScheduleFragment.createWithStationId(it, link.brandId, ORIGIN_BRANDHUB)
                }
                    ?: ScheduleFragment.create(link.brandId, ORIGIN_BRANDHUB)
            }
            is ArticleLink -> {
                WebViewFragment.create(link)
            }
            is PlaylistLink -> {
                PlaylistDetailFragment.create(link)
            }
            is SectionLink -> {
                mainFragmentFactory.create(link)
            }
            is FeatureLink -> {
                // The feature is rebuilt as a plain SectionLink carrying its section, dynamic
                // section and referrer. pushOnStack becomes forceShowBackButton, so a pushed
                // feature screen gets a back button.
                val sectionLink = SectionLink(
                    section = link.section,
                    dynamicSection = link.dynamicSection,
                    primaryReferrer = link.primaryReferrer,
                )
                mainFragmentFactory.create(sectionLink, link.pushOnStack)
            }
            is CatchUpLink -> {
                // The catch-up link rides along as deepLink, which MainFragmentFactoryImpl hands
                // to CatchUpBrandsFragment for the CATCH_UP section.
                val sectionLink = SectionLink(section = MainSection.CATCH_UP, deepLink = link)
                mainFragmentFactory.create(sectionLink)
            }
            is ShowEpisodeLink -> {
                resolveFeatureLink(link)?.let { createFragmentFor(it) }
            }
            is VideoDetailLink -> {
                VideoDetailFragment.create(link)
            }
            is VideoLink -> {
                FullScreenExoPlayerFragment.create(link)
            }
            is WeatherSettingsLink.LocationSearch -> {
                SearchLocationFragment.create()
            }
            is WeatherSettingsLink.Settings -> {
                WeatherSettingsFragment.create()
            }
            is SearchLink -> {
                searchFragmentFactory.create(link)
            }
            is DebugMenuLink.FeatureFlags -> FeatureFlagsMenuFragment()
            else -> null
        }

    /**
     * A FeatureLink is a root only when it is not pushed, matching the back-button choice in
     * createFragmentFor. Every link type not listed here is never a root.
     */
    override fun <T : Link> isRootFragment(link: T) =
        when (link) {
            is SectionLink, is LiveLink -> true
            is FeatureLink -> !link.pushOnStack
            else -> false
        }

    companion object {
        /**
         * Origin tags passed to ScheduleFragment to record which screen opened the schedule.
         */
        private const val ORIGIN_CATCHUP = "catchup"
        private const val ORIGIN_BRANDHUB = "brandhub"
    }
}
