/*
 * Every builder reads only the href, and for external links the auth method too, so titles, images
 * and referrers of the built links keep their constructor defaults. map wraps the base result in
 * checkNotNull, and navigateToLink catches whatever map throws, so callers of navigateToLink never
 * see a failure.
 */
package com.global.navigation.deeplink

import com.global.core.behavioral.behaviors.SettingsRootLink
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType
import com.global.guacamole.navigation.INavigator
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
 * Turns a plain BFF [Link] (an href and its type) into the in-app link that opens it.
 */
class NavigationLinkMapper(
    featureFlagProvider: FeatureFlagProvider,
    private val mapToFeatureLinkUseCase: MapToFeatureLinkUseCase,
) : LinkMapper<Link>(featureFlagProvider) {

    /**
     * The BFF link's own type, passed through unchanged.
     */
    override fun getLinkType(source: Link): LinkType? = source.type

    /**
     * Every builder here gives a link, so a result is only missing when [map] throws for a type it
     * cannot resolve.
     */
    override fun map(source: Link): Link = checkNotNull(super.map(source))

    override fun mapToArticleLink(source: Link) = ArticleLink(href = source.href)

    override fun mapToEpisodeLink(source: Link) = EpisodeLink(href = source.href)

    /**
     * The only builder that carries authMethod over; the href becomes the displayed URL.
     */
    override fun mapToExternalLink(source: Link) = ExternalLink(
        urlToDisplay = source.href,
        authMethod = source.authMethod,
    )

    override fun mapToListLink(source: Link) = ListLink(href = source.href)

    override fun mapToPhoneLink(source: Link) = PhoneLink(source.href)

    override fun mapToPlaylistLink(source: Link) = PlaylistLink(href = source.href)

    override fun mapToScheduleLink(source: Link) = ScheduleLink(href = source.href)

    override fun mapToShowDetailLink(source: Link) = ShowDetailLink(href = source.href)

    override fun mapToVideoLink(source: Link) = VideoLink(href = source.href)

    override fun mapToTextLink(source: Link) = TextLink(source.href)

    /**
     * No referrer is known here, so the feature page is built with a null referrer and pushed
     * above the current screen.
     */
    override fun mapToFeatureLink(source: Link): FeatureLink = mapToFeatureLinkUseCase(source.href, null)

    /**
     * Built with no referrer.
     */
    override fun mapToBundleLink(source: Link) = BundleLink(source.href, null)

    override fun mapToShowEpisodeLink(source: Link) = ShowEpisodeLink(href = source.href)

    /**
     * The href is dropped; a schedules link always opens the catch-up brands screen.
     */
    override fun mapToSchedulesLink(source: Link) = CatchUpLink()

    override fun mapToLiveLink(source: Link) = LiveLink(source.href)

    /**
     * Both settings builders ignore the href; manage account opens the same settings root with the
     * view-profile effect.
     */
    override fun mapToSettingsLink(source: Link) = SettingsRootLink()

    override fun mapToManageAccount(source: Link) =
        SettingsRootLink(AccountSettingsEffects.ViewProfile)

    override fun mapToSubscriptionLink(source: Link) = SubscriptionLink(source.href)

    /**
     * Gets the VideoDetailLink defaults: an on-demand BFF video with origin OTHER starting at
     * position 0.
     */
    override fun mapToVideoDetailLink(source: Link) = VideoDetailLink(href = source.href)

    /**
     * Opens [link] with [navigator]. A link that cannot be mapped is dropped: nothing navigates and
     * no error is raised.
     */
    fun navigateToLink(link: Link, navigator: INavigator) {
        // runCatching also catches the IllegalStateException from checkNotNull in map and any
        // exception a builder throws.
        val mappedLink = runCatching { map(link) }.getOrNull()
        if (mappedLink != null) {
            navigator.navigate(mappedLink)
        }
    }
}
