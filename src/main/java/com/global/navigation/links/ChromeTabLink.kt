package com.global.navigation.links

import com.global.guacamole.data.bff.navigation.Link

/**
 * A web page opened in a Chrome custom tab.
 */
open class ChromeTabLink(href: String) : Link(href)
