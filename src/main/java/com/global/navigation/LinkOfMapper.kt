/*
 * Each override calls linkOf on the source and hands the resulting BFF link to the same-named
 * method of links, returning that method's result as it is. The source type T never reaches the
 * wrapped mapper, so one plain Link mapper can serve any type that carries a link. Being open, a
 * subclass can replace single mappings and keep the rest delegated. featureFlagProvider only goes
 * to the base class.
 */
package com.global.navigation

import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.navigation.Link

/**
 * Maps a source that carries a plain BFF [Link] ([linkOf] gives it) as the navigation's plain
 * [Link] mapper maps that link.
 */
open class LinkOfMapper<T : Any>(
    featureFlagProvider: FeatureFlagProvider,
    private val links: LinkMapper<Link>,
    private val linkOf: (T) -> Link,
) : LinkMapper<T>(featureFlagProvider) {

    /**
     * linkOf runs again in every override, so the type read here matches the link a mapTo method
     * receives only if linkOf gives the same link for the same source each time.
     */
    override fun getLinkType(source: T) = linkOf(source).type
    /**
     * From here on each method is a one-to-one pass-through; a new LinkType mapping needs its own
     * override here as well as in links.
     */
    override fun mapToArticleLink(source: T) = links.mapToArticleLink(linkOf(source))
    override fun mapToEpisodeLink(source: T) = links.mapToEpisodeLink(linkOf(source))
    override fun mapToExternalLink(source: T) = links.mapToExternalLink(linkOf(source))
    override fun mapToListLink(source: T) = links.mapToListLink(linkOf(source))
    override fun mapToPhoneLink(source: T) = links.mapToPhoneLink(linkOf(source))
    override fun mapToPlaylistLink(source: T) = links.mapToPlaylistLink(linkOf(source))
    override fun mapToScheduleLink(source: T) = links.mapToScheduleLink(linkOf(source))
    override fun mapToShowDetailLink(source: T) = links.mapToShowDetailLink(linkOf(source))
    override fun mapToVideoLink(source: T) = links.mapToVideoLink(linkOf(source))
    override fun mapToTextLink(source: T) = links.mapToTextLink(linkOf(source))
    override fun mapToFeatureLink(source: T) = links.mapToFeatureLink(linkOf(source))
    override fun mapToBundleLink(source: T) = links.mapToBundleLink(linkOf(source))
    override fun mapToShowEpisodeLink(source: T) = links.mapToShowEpisodeLink(linkOf(source))
    override fun mapToSchedulesLink(source: T) = links.mapToSchedulesLink(linkOf(source))
    override fun mapToLiveLink(source: T) = links.mapToLiveLink(linkOf(source))
    override fun mapToSettingsLink(source: T) = links.mapToSettingsLink(linkOf(source))
    override fun mapToManageAccount(source: T) = links.mapToManageAccount(linkOf(source))
    override fun mapToSubscriptionLink(source: T) = links.mapToSubscriptionLink(linkOf(source))
    override fun mapToVideoDetailLink(source: T) = links.mapToVideoDetailLink(linkOf(source))
}
