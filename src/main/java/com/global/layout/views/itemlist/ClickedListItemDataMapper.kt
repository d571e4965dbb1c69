package com.global.layout.views.itemlist

import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.navigation.Link
import com.global.navigation.LinkMapper

/**
 * A tapped row of an item list (the library's) opens the link of its item, as the navigation's
 * plain [Link] mapper maps that link.
 */
class ClickedListItemDataMapper(
    featureFlagProvider: FeatureFlagProvider,
    private val links: LinkMapper<Link>,
) : LinkMapper<ClickedListItemData>(featureFlagProvider) {

    private val ClickedListItemData.link get() = listItem.link

    override fun getLinkType(source: ClickedListItemData) = source.link.type
    override fun mapToArticleLink(source: ClickedListItemData) = links.mapToArticleLink(source.link)
    override fun mapToEpisodeLink(source: ClickedListItemData) = links.mapToEpisodeLink(source.link)
    override fun mapToExternalLink(source: ClickedListItemData) = links.mapToExternalLink(source.link)
    override fun mapToListLink(source: ClickedListItemData) = links.mapToListLink(source.link)
    override fun mapToPhoneLink(source: ClickedListItemData) = links.mapToPhoneLink(source.link)
    override fun mapToPlaylistLink(source: ClickedListItemData) = links.mapToPlaylistLink(source.link)
    override fun mapToScheduleLink(source: ClickedListItemData) = links.mapToScheduleLink(source.link)
    override fun mapToShowDetailLink(source: ClickedListItemData) = links.mapToShowDetailLink(source.link)
    override fun mapToVideoLink(source: ClickedListItemData) = links.mapToVideoLink(source.link)
    override fun mapToTextLink(source: ClickedListItemData) = links.mapToTextLink(source.link)
    override fun mapToFeatureLink(source: ClickedListItemData) = links.mapToFeatureLink(source.link)
    override fun mapToBundleLink(source: ClickedListItemData) = links.mapToBundleLink(source.link)
    override fun mapToShowEpisodeLink(source: ClickedListItemData) = links.mapToShowEpisodeLink(source.link)
    override fun mapToSchedulesLink(source: ClickedListItemData) = links.mapToSchedulesLink(source.link)
    override fun mapToLiveLink(source: ClickedListItemData) = links.mapToLiveLink(source.link)
    override fun mapToSettingsLink(source: ClickedListItemData) = links.mapToSettingsLink(source.link)
    override fun mapToManageAccount(source: ClickedListItemData) = links.mapToManageAccount(source.link)
    override fun mapToSubscriptionLink(source: ClickedListItemData) = links.mapToSubscriptionLink(source.link)
    override fun mapToVideoDetailLink(source: ClickedListItemData) = links.mapToVideoDetailLink(source.link)
}
