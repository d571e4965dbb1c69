/*
 * Maps a FeaturePage to a SectionLink, building its dynamic section from page fields and keeping
 * the deep link.
 */
package com.global.layout.views.page

import com.global.navigation.DynamicSection
import com.global.navigation.PageType
import com.global.navigation.links.SectionLink

fun FeaturePage.toSectionLink(): SectionLink =
  SectionLink(
    dynamicSection = DynamicSection(PageType.from(pageTypeName), pageUrl, pageName, tabId, showLogo),
    deepLink = deepLink
  )
