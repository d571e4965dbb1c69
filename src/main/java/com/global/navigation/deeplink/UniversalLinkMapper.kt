/*
 * Maps a resolved universal link onto the app's concrete navigation link types by overriding the
 * builder methods of the base LinkMapper, which also receives the feature flag provider.
 * getLinkType exposes the resolved link's type to that base class. map first checks for multi-step
 * actions and otherwise defers to the base dispatch. Most builders carry the link's href, and many
 * also attach the whole UniversalLinkInfo.
 */
package com.global.navigation.deeplink

import com.global.core.behavioral.behaviors.SettingsRootLink
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType
import com.global.guacamole.data.bff.navigation.UniversalLinkInfo
import com.global.navigation.LinkMapper
import com.global.navigation.links.AccountSettingsEffects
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
import com.global.navigation.links.SequentialNavigationLink
import com.global.navigation.links.ShowDetailLink
import com.global.navigation.links.ShowEpisodeLink
import com.global.navigation.links.SubscriptionLink
import com.global.navigation.links.TextLink
import com.global.navigation.links.UrlType
import com.global.navigation.links.VideoDetailLink
import com.global.navigation.links.VideoLink
import com.global.navigation.links.VideoType

class UniversalLinkMapper(
    private val mapToFeatureLinkUseCase: MapToFeatureLinkUseCase,
    private val featureFlagProvider: FeatureFlagProvider,
) : LinkMapper<UniversalLinkInfo>(featureFlagProvider) {

    override fun getLinkType(source: UniversalLinkInfo): LinkType? = source.link.type

    /**
     * Example: zero or one action falls back to super.map whatever the flag. Three actions with
     * ACTION_NAVIGATION_FOR_DEEPLINKS off also fall back. Three actions with the flag on become
     * one SequentialNavigationLink holding all three, and the link type is never consulted.
     */
    override fun map(source: UniversalLinkInfo): Link? = when {
        source.actions.size < 2 -> super.map(source)
        !featureFlagProvider.isEnabled(Feature.ACTION_NAVIGATION_FOR_DEEPLINKS) -> super.map(
            source
        )

        else -> SequentialNavigationLink(source.actions)
    }

    override fun mapToArticleLink(source: UniversalLinkInfo) = ArticleLink(href = source.link.href)

    /**
     * The bundle's second constructor argument is always null here.
     */
    override fun mapToBundleLink(source: UniversalLinkInfo) = BundleLink(source.link.href, null)

    override fun mapToEpisodeLink(source: UniversalLinkInfo) = EpisodeLink(
        href = source.link.href,
        universalLinkInfo = source,
    )

    override fun mapToExternalLink(source: UniversalLinkInfo) = ExternalLink(
        urlToDisplay = source.link.href,
        authMethod = source.link.authMethod,
    )

    /**
     * The href is mapped with no referrer. copy then attaches the source, so the returned link is
     * a new instance rather than the one the use case built.
     */
    override fun mapToFeatureLink(source: UniversalLinkInfo): FeatureLink {
        return mapToFeatureLinkUseCase(source.link.href, null).copy(universalLinkInfo = source)
    }

    /**
     * ListLink receives universalLinkInfo as a property set after construction, unlike the named
     * constructor arguments used by the other builders.
     */
    override fun mapToListLink(source: UniversalLinkInfo) = ListLink(href = source.link.href)
        .apply {
            universalLinkInfo = source
        }

    override fun mapToLiveLink(source: UniversalLinkInfo) = LiveLink(source.link.href, source)

    /**
     * Ignores the source entirely and opens settings with the view-profile effect.
     */
    override fun mapToManageAccount(source: UniversalLinkInfo) =
        SettingsRootLink(AccountSettingsEffects.ViewProfile)

    override fun mapToPhoneLink(source: UniversalLinkInfo) = PhoneLink(source.link.href)

    override fun mapToPlaylistLink(source: UniversalLinkInfo) = PlaylistLink(
        href = source.link.href,
        universalLinkInfo = source,
    )

    override fun mapToScheduleLink(source: UniversalLinkInfo) = ScheduleLink(
        href = source.link.href,
        universalLinkInfo = source,
    )

    /**
     * The schedules type maps to a catch-up link that takes neither href nor source.
     */
    override fun mapToSchedulesLink(source: UniversalLinkInfo) = CatchUpLink()

    override fun mapToSettingsLink(source: UniversalLinkInfo) = SettingsRootLink()

    override fun mapToShowDetailLink(source: UniversalLinkInfo) = ShowDetailLink(
        href = source.link.href,
        universalLinkInfo = source,
    )

    override fun mapToShowEpisodeLink(source: UniversalLinkInfo) = ShowEpisodeLink(
        href = source.link.href,
        universalLinkInfo = source,
    )

    override fun mapToSubscriptionLink(source: UniversalLinkInfo) =
        SubscriptionLink(source.link.href)

    override fun mapToTextLink(source: UniversalLinkInfo) = TextLink(source.link.href)

    /**
     * Video detail links built from deep links are always on-demand, with deeplink origin and BFF
     * URL type.
     */
    override fun mapToVideoDetailLink(source: UniversalLinkInfo) = VideoDetailLink(
        href = source.link.href,
        videoType = VideoType.ON_DEMAND,
        origin = Origin.deeplink,
        urlType = UrlType.BFF,
        universalLinkInfo = source,
    )

    /**
     * Same fixed on-demand, deeplink-origin and BFF settings as the detail link above.
     */
    override fun mapToVideoLink(source: UniversalLinkInfo) = VideoLink(
        href = source.link.href,
        videoType = VideoType.ON_DEMAND,
        origin = Origin.deeplink,
        urlType = UrlType.BFF,
        universalLinkInfo = source,
    )
}
