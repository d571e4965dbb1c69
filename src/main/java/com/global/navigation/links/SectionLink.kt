package com.global.navigation.links

import com.global.core.analytics.data.PrimaryReferrer
import com.global.guacamole.data.bff.navigation.Link
import com.global.navigation.DynamicSection
import com.global.navigation.MainSection

/**
 * Opens a section of the main screen: a fixed [section] or a [dynamicSection] from the BFF
 * navigation. [deepLink] is followed once the section's page is shown.
 */
data class SectionLink(
    val section: MainSection? = null,
    val dynamicSection: DynamicSection? = null,
    val deepLink: Link? = null,
    val primaryReferrer: PrimaryReferrer? = null,
) : Link()
