package com.global.navigation.links

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType

/**
 * The subscriptions screen for the given BFF href.
 */
class SubscriptionLink(href: String) : Link(href, LinkType.SUBSCRIPTIONS)
