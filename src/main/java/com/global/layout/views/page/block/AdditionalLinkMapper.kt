package com.global.layout.views.page.block

import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.navigation.Link
import com.global.navigation.LinkMapper
import com.global.navigation.deeplink.MapToFeatureLinkUseCase

/**
 * A block's "see more" link opens its target link as the navigation's plain [Link] mapper maps it;
 * a feature page carries the referrer of the page the link was tapped on.
 */
class AdditionalLinkMapper(
    featureFlagProvider: FeatureFlagProvider,
    private val links: LinkMapper<Link>,
    private val mapToFeatureLinkUseCase: MapToFeatureLinkUseCase,
) : LinkMapper<AdditionalLink>(featureFlagProvider) {

    override fun getLinkType(source: AdditionalLink) = source.link.type
    override fun mapToArticleLink(source: AdditionalLink) = links.mapToArticleLink(source.link)
    override fun mapToEpisodeLink(source: AdditionalLink) = links.mapToEpisodeLink(source.link)
    override fun mapToExternalLink(source: AdditionalLink) = links.mapToExternalLink(source.link)
    override fun mapToListLink(source: AdditionalLink) = links.mapToListLink(source.link)
    override fun mapToPhoneLink(source: AdditionalLink) = links.mapToPhoneLink(source.link)
    override fun mapToPlaylistLink(source: AdditionalLink) = links.mapToPlaylistLink(source.link)
    override fun mapToScheduleLink(source: AdditionalLink) = links.mapToScheduleLink(source.link)
    override fun mapToShowDetailLink(source: AdditionalLink) = links.mapToShowDetailLink(source.link)
    override fun mapToVideoLink(source: AdditionalLink) = links.mapToVideoLink(source.link)
    override fun mapToTextLink(source: AdditionalLink) = links.mapToTextLink(source.link)
    override fun mapToFeatureLink(source: AdditionalLink) = mapToFeatureLinkUseCase(source.link.href, source.primaryReferrer)
    override fun mapToBundleLink(source: AdditionalLink) = links.mapToBundleLink(source.link)
    override fun mapToShowEpisodeLink(source: AdditionalLink) = links.mapToShowEpisodeLink(source.link)
    override fun mapToSchedulesLink(source: AdditionalLink) = links.mapToSchedulesLink(source.link)
    override fun mapToLiveLink(source: AdditionalLink) = links.mapToLiveLink(source.link)
    override fun mapToSettingsLink(source: AdditionalLink) = links.mapToSettingsLink(source.link)
    override fun mapToManageAccount(source: AdditionalLink) = links.mapToManageAccount(source.link)
    override fun mapToSubscriptionLink(source: AdditionalLink) = links.mapToSubscriptionLink(source.link)
    override fun mapToVideoDetailLink(source: AdditionalLink) = links.mapToVideoDetailLink(source.link)
}
