package com.global.navigation.links

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType

/**
 * A phone number, opened in the dialer.
 */
class PhoneLink(href: String) : Link(href, LinkType.PHONE)
