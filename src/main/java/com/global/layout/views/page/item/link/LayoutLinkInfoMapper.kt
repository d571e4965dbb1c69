/*
 * Turns a layout item, carried in a LayoutLinkInfo together with its image view and primary and
 * secondary referrers, into the navigation link object for each link kind. Each override reads the
 * href from the item's link and wraps it in one link class. Title, image URL and recommendation id
 * are copied only when the item is a BlockItem. The referrers come from the LayoutLinkInfo itself.
 * Feature links are built by MapToFeatureLinkUseCase, and the two settings-style mappings throw
 * instead of returning.
 */
package com.global.layout.views.page.item.link

import com.global.core.analytics.data.ReferrerParameters
import com.global.core.behavioral.behaviors.SettingsRootLink
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.layout.ItemStyleType
import com.global.guacamole.data.bff.navigation.LinkType
import com.global.layout.views.page.item.BlockItem
import com.global.layout.views.page.item.LayoutLinkInfo
import com.global.layout.views.page.item.LinkItem
import com.global.navigation.LinkMapper
import com.global.navigation.deeplink.MapToFeatureLinkUseCase
import com.global.navigation.links.ArticleLink
import com.global.navigation.links.BundleLink
import com.global.navigation.links.CatchUpLink
import com.global.navigation.links.EpisodeLink
import com.global.navigation.links.ExternalLink
import com.global.navigation.links.FeatureLink
import com.global.navigation.links.ListLink
import com.global.navigation.links.LiveLink
import com.global.navigation.links.Origin
import com.global.navigation.links.PhoneLink
import com.global.navigation.links.PlaylistLink
import com.global.navigation.links.ScheduleLink
import com.global.navigation.links.ShowDetailLink
import com.global.navigation.links.ShowEpisodeLink
import com.global.navigation.links.SubscriptionLink
import com.global.navigation.links.TextLink
import com.global.navigation.links.UrlType
import com.global.navigation.links.VideoDetailLink
import com.global.navigation.links.VideoLink
import com.global.navigation.links.VideoType

/**
 * The feature flag provider is only handed to the LinkMapper constructor; this class keeps just
 * the feature link use case.
 */
class LayoutLinkInfoMapper(
    private val featureLinkUseCase: MapToFeatureLinkUseCase,
    featureFlagProvider: FeatureFlagProvider
) : LinkMapper<LayoutLinkInfo>(featureFlagProvider) {

    /**
     * Reports the item's own link type, which may be null.
     */
    override fun getLinkType(source: LayoutLinkInfo): LinkType? =
        source.itemPair.item.link.type

    /**
     * Items that are not a BlockItem get an empty title, not null.
     */
    override fun mapToArticleLink(source: LayoutLinkInfo): ArticleLink =
        ArticleLink(title = (source.itemPair.item as? BlockItem)?.title ?: "", href = source.itemPair.item.link.href)

    override fun mapToBundleLink(source: LayoutLinkInfo): BundleLink =
        BundleLink(source.itemPair.item.link.href, source.primaryReferrer)

    override fun mapToEpisodeLink(source: LayoutLinkInfo): EpisodeLink {
        // Referrer parameters are set for every item here, without a recommendation id.
        val link = EpisodeLink(
            imageView = source.itemPair.imageView,
            href = source.itemPair.item.link.href,
            referrerParameters = ReferrerParameters(
                    source.primaryReferrer,
                    source.secondaryReferrer
                )
        )
        (source.itemPair.item as? BlockItem)?.let {
            // Title and image are filled in only for a BlockItem; other items keep whatever
            // EpisodeLink was constructed with.
            link.title = it.title
            link.imageUrl = it.imageUrl
        }
        return link
    }

    override fun mapToExternalLink(source: LayoutLinkInfo): ExternalLink =
        ExternalLink(source.itemPair.item.link.href, source.itemPair.item.link.authMethod)

    /**
     * The use case receives the href and the primary referrer and builds the feature link from
     * them.
     */
    override fun mapToFeatureLink(source: LayoutLinkInfo): FeatureLink =
        featureLinkUseCase.invoke(source.itemPair.item.link.href, source.primaryReferrer)

    override fun mapToListLink(source: LayoutLinkInfo): ListLink {
        val link = ListLink(href = source.itemPair.item.link.href)
        (source.itemPair.item as? BlockItem)?.let {
            link.title = it.title
        }
        return link
    }

    override fun mapToLiveLink(source: LayoutLinkInfo): LiveLink =
        LiveLink(source.itemPair.item.link.href)

    override fun mapToManageAccount(source: LayoutLinkInfo): SettingsRootLink {
        // Layout items are not expected to map to account management, so reaching this throws
        // AssertionError.
        throw AssertionError("Shouldn't be called")
    }

    override fun mapToPhoneLink(source: LayoutLinkInfo): PhoneLink =
        PhoneLink(source.itemPair.item.link.href)

    override fun mapToPlaylistLink(source: LayoutLinkInfo): PlaylistLink {
        val link = PlaylistLink(href = source.itemPair.item.link.href)
        (source.itemPair.item as? BlockItem)?.let {
            link.title = it.title
            link.imageUrl = it.imageUrl
            // Unlike the episode link, this adds the block's recommendation id. A non-block item
            // gets no referrer parameters at all.
            link.referrerParameters = ReferrerParameters(
                source.primaryReferrer,
                source.secondaryReferrer,
                it.recommendationId
            )
        }
        return link
    }

    override fun mapToScheduleLink(source: LayoutLinkInfo): ScheduleLink =
        ScheduleLink(href = source.itemPair.item.link.href)

    /**
     * The source is ignored: every call returns a fresh CatchUpLink with no href.
     */
    override fun mapToSchedulesLink(source: LayoutLinkInfo): CatchUpLink =
        CatchUpLink()

    override fun mapToSettingsLink(source: LayoutLinkInfo): SettingsRootLink {
        // Like mapToManageAccount, this throws AssertionError rather than building a
        // SettingsRootLink.
        throw AssertionError("Shouldn't be called")
    }

    override fun mapToShowDetailLink(source: LayoutLinkInfo): ShowDetailLink {
        val link = ShowDetailLink(
            imageView = source.itemPair.imageView,
            href = source.itemPair.item.link.href
        )
        (source.itemPair.item as? BlockItem)?.let {
            // Ordered items show their subtitle as the title and have no author
            link.title = if (it.styles.contains(ItemStyleType.Ordered)) it.subtitle else it.title
            // The ternary repeats the Ordered check. An Ordered item gets author "" and its
            // subtitle as title; any other item gets its subtitle as author.
            link.author = if (it.styles.contains(ItemStyleType.Ordered)) "" else it.subtitle
            link.imageUrl = it.imageUrl
            // As in the playlist link, the recommendation id is carried only for a BlockItem.
            link.referrerParameters = ReferrerParameters(
                source.primaryReferrer,
                source.secondaryReferrer,
                it.recommendationId
            )
        }
        return link
    }

    override fun mapToShowEpisodeLink(source: LayoutLinkInfo): ShowEpisodeLink {
        val link = ShowEpisodeLink(
            href = source.itemPair.item.link.href
        )
        (source.itemPair.item as? LinkItem)?.let {
            // The cast here is to LinkItem, not BlockItem, so only a LinkItem gets referrer
            // parameters. The link carries no title or image.
            link.referrerParameters = ReferrerParameters(
                source.primaryReferrer,
                source.secondaryReferrer
            )
        }
        return link
    }

    override fun mapToSubscriptionLink(source: LayoutLinkInfo): SubscriptionLink =
        SubscriptionLink(source.itemPair.item.link.href)

    override fun mapToTextLink(source: LayoutLinkInfo): TextLink =
        TextLink(source.itemPair.item.link.href)

    override fun mapToVideoDetailLink(source: LayoutLinkInfo): VideoDetailLink {
        val href = source.itemPair.item.link.href
        // Only LinkType.LIVE_EVENT gives VideoType.LIVE. Any other type, including a null one,
        // gives ON_DEMAND.
        val videoType =
            if (source.itemPair.item.link.type == LinkType.LIVE_EVENT) VideoType.LIVE
            else VideoType.ON_DEMAND
        // The origin is parsed from the primary referrer's href.
        val origin = Origin.fromString(source.primaryReferrer.href)
        val urlType = UrlType.BFF
        val referrerParameters =
            ReferrerParameters(
                source.primaryReferrer,
                source.secondaryReferrer
            )

        // href with UrlType.BFF is the only locator a layout item gives.
        return VideoDetailLink(
            href = href,
            videoType = videoType, urlType = urlType, origin = origin,
            referrerParameters = referrerParameters
        )
    }

    /**
     * Derives href, video type, origin, URL type and referrers exactly as mapToVideoDetailLink
     * does, and only the returned class differs.
     */
    override fun mapToVideoLink(source: LayoutLinkInfo): VideoLink {
        val href = source.itemPair.item.link.href
        // As in the detail link, a null link type also falls to ON_DEMAND.
        val videoType =
            if (source.itemPair.item.link.type == LinkType.LIVE_EVENT) VideoType.LIVE
            else VideoType.ON_DEMAND
        val origin = Origin.fromString(source.primaryReferrer.href)
        val urlType = UrlType.BFF
        val referrerParameters =
            ReferrerParameters(
                source.primaryReferrer,
                source.secondaryReferrer
            )
        return VideoLink(
            href = href, videoType = videoType,
            urlType = urlType, origin = origin,
            referrerParameters = referrerParameters
        )
    }
}
