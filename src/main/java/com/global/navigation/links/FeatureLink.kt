package com.global.navigation.links

import com.global.core.analytics.data.PrimaryReferrer
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType
import com.global.guacamole.data.bff.navigation.UniversalLinkInfo
import com.global.navigation.DynamicSection
import com.global.navigation.MainSection

/**
 * A BFF feature page. When [pushOnStack] is false the page replaces the current root instead of
 * being pushed above it.
 */
data class FeatureLink(
    val section: MainSection? = null,
    val dynamicSection: DynamicSection? = null,
    val primaryReferrer: PrimaryReferrer? = null,
    val pushOnStack: Boolean = true,
    override var universalLinkInfo: UniversalLinkInfo? = null,
) : Link(dynamicSection?.pageUrl.orEmpty(), LinkType.FEATURE) {

    val pageUrl: String?
        get() = dynamicSection?.pageUrl
}
