package com.global.navigation.links

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType

/**
 * A phone number to send a text message to.
 */
class TextLink(href: String) : Link(href, LinkType.TEXT)
