/*
 * Turns a navigation link into a FeatureLink: an existing FeatureLink passes through, and
 * show-detail, episode and show-episode links are re-mapped from their href and primary referrer.
 * Every other link type yields null.
 */
package com.global.navigation.deeplink

import com.global.guacamole.data.bff.navigation.Link
import com.global.navigation.links.EpisodeLink
import com.global.navigation.links.FeatureLink
import com.global.navigation.links.ShowDetailLink
import com.global.navigation.links.ShowEpisodeLink

class ResolveFeatureLinkUseCase(
    private val mapToFeatureLinkUseCase: MapToFeatureLinkUseCase,
) {
    operator fun invoke(link: Link): FeatureLink? {
        if (link is FeatureLink) return link

        // The else branch returns null from invoke itself, so only the three listed types reach
        // the mapping call.
        val (linkHref, primaryReferrer) = when (link) {
            is ShowDetailLink -> link.href to link.referrerParameters.primaryReferrer
            is EpisodeLink -> link.href to link.referrerParameters.primaryReferrer
            is ShowEpisodeLink -> link.href to link.referrerParameters.primaryReferrer
            else -> return null
        }

        return mapToFeatureLinkUseCase(linkHref, primaryReferrer)
    }
}
