package com.global.layout.views.page.block

import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.navigation.Link
import com.global.navigation.LinkMapper
import com.global.navigation.LinkOfMapper
import com.global.navigation.deeplink.MapToFeatureLinkUseCase

/**
 * A block's "see more" link opens its target link as the navigation's plain [Link] mapper maps it;
 * a feature page carries the referrer of the page the link was tapped on.
 */
class AdditionalLinkMapper(
    featureFlagProvider: FeatureFlagProvider,
    links: LinkMapper<Link>,
    private val mapToFeatureLinkUseCase: MapToFeatureLinkUseCase,
) : LinkOfMapper<AdditionalLink>(featureFlagProvider, links, AdditionalLink::link) {

    override fun mapToFeatureLink(source: AdditionalLink) = mapToFeatureLinkUseCase(source.link.href, source.primaryReferrer)
}
