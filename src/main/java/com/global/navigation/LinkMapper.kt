/*
 * Turns a source object into a typed navigation Link by asking the subclass for its LinkType and
 * dispatching to the matching abstract mapping method. Subclasses supply only the per-type
 * conversions, while map holds the shared routing table and stays open for overriding. The flag
 * provider here is the feature_toggle type, not the configuration FeatureFlagProvider registered
 * in the navigation module. It is consulted only for VIDEO links.
 */
package com.global.navigation

import com.global.core.behavioral.behaviors.SettingsRootLink
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType
import com.global.navigation.links.ArticleLink
import com.global.navigation.links.BundleLink
import com.global.navigation.links.CatchUpLink
import com.global.navigation.links.EpisodeLink
import com.global.navigation.links.ExternalLink
import com.global.navigation.links.FeatureLink
import com.global.navigation.links.ListLink
import com.global.navigation.links.LiveLink
import com.global.navigation.links.PhoneLink
import com.global.navigation.links.PlaylistLink
import com.global.navigation.links.ScheduleLink
import com.global.navigation.links.ShowDetailLink
import com.global.navigation.links.ShowEpisodeLink
import com.global.navigation.links.SubscriptionLink
import com.global.navigation.links.TextLink
import com.global.navigation.links.VideoDetailLink
import com.global.navigation.links.VideoLink

/**
 * T is bounded by Any, so sources are non-null and their class name is available for the error
 * message.
 */
abstract class LinkMapper<T : Any>(
    private val featureFlagProvider: FeatureFlagProvider
) {

    /**
     * Returning null, or a type that map does not list, makes map throw instead of returning null.
     */
    abstract fun getLinkType(source: T): LinkType?

    abstract fun mapToArticleLink(source: T): ArticleLink?

    abstract fun mapToEpisodeLink(source: T): EpisodeLink?

    abstract fun mapToExternalLink(source: T): ExternalLink?

    abstract fun mapToListLink(source: T): ListLink?

    abstract fun mapToPhoneLink(source: T): PhoneLink?

    abstract fun mapToPlaylistLink(source: T): PlaylistLink?

    abstract fun mapToScheduleLink(source: T): ScheduleLink?

    abstract fun mapToShowDetailLink(source: T): ShowDetailLink?

    abstract fun mapToVideoLink(source: T): VideoLink?

    abstract fun mapToTextLink(source: T): TextLink?

    abstract fun mapToFeatureLink(source: T): FeatureLink?

    abstract fun mapToBundleLink(source: T): BundleLink?

    abstract fun mapToShowEpisodeLink(source: T): ShowEpisodeLink?

    abstract fun mapToSchedulesLink(source: T): CatchUpLink?

    abstract fun mapToLiveLink(source: T): LiveLink?

    abstract fun mapToSettingsLink(source: T): SettingsRootLink?

    abstract fun mapToManageAccount(source: T): SettingsRootLink?

    abstract fun mapToSubscriptionLink(source: T): SubscriptionLink?

    abstract fun mapToVideoDetailLink(source: T): VideoDetailLink?

    open fun map(source: T): Link? {
        // Each branch may still yield null when the chosen mapper cannot build a link. Callers
        // must therefore handle a null result as well as the IllegalArgumentException for
        // unresolved types.
        return when (getLinkType(source)) {
            LinkType.PODCAST -> mapToShowDetailLink(source)
            LinkType.LIST -> mapToListLink(source)
            // Plain and podcast episodes go through the same episode mapper.
            LinkType.EPISODE, LinkType.PODCAST_EPISODE -> mapToEpisodeLink(source)
            LinkType.SCHEDULE -> mapToScheduleLink(source)
            // SCHEDULES yields a CatchUpLink through mapToSchedulesLink, while SCHEDULE yields a
            // ScheduleLink.
            LinkType.SCHEDULES -> mapToSchedulesLink(source)
            LinkType.PLAYLIST -> mapToPlaylistLink(source)
            // Pairing links are mapped exactly like external links.
            LinkType.PAIRING, LinkType.EXTERNAL -> mapToExternalLink(source)
            LinkType.ARTICLE -> mapToArticleLink(source)
            LinkType.LIVE -> mapToLiveLink(source)
            LinkType.PHONE -> mapToPhoneLink(source)
            LinkType.TEXT -> mapToTextLink(source)
            LinkType.SHOW_EPISODE, LinkType.CATCH_UP_EPISODE -> mapToShowEpisodeLink(source)
            LinkType.VIDEO -> {
                // The flag is read on every VIDEO mapping, so toggling it changes later results
                // without rebuilding the mapper. Enabled gives VideoDetailLink, and disabled gives
                // VideoLink.
                if (featureFlagProvider.isEnabled(Feature.VIDEO_DETAIL_PAGE)) {
                    mapToVideoDetailLink(source)
                } else {
                    mapToVideoLink(source)
                }
            }
            LinkType.FEATURE -> mapToFeatureLink(source)
            // Live events always map to VideoLink, whatever the video detail flag says.
            LinkType.LIVE_EVENT -> mapToVideoLink(source)
            LinkType.SETTINGS -> mapToSettingsLink(source)
            LinkType.MANAGE_ACCOUNT -> mapToManageAccount(source)
            LinkType.BUNDLE -> mapToBundleLink(source)
            LinkType.SUBSCRIPTIONS -> mapToSubscriptionLink(source)
            else -> throw IllegalArgumentException("unable to resolve item ${source::class.simpleName} to LinkType")
        }
    }
}
