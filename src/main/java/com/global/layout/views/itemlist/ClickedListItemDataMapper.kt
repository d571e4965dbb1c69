package com.global.layout.views.itemlist

import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.navigation.Link
import com.global.navigation.LinkMapper
import com.global.navigation.LinkOfMapper

/**
 * A tapped row of an item list (the library's) opens the link of its item, as the navigation's
 * plain [Link] mapper maps that link.
 */
class ClickedListItemDataMapper(
    featureFlagProvider: FeatureFlagProvider,
    links: LinkMapper<Link>,
) : LinkOfMapper<ClickedListItemData>(featureFlagProvider, links, { it.listItem.link })
