package com.global.navigation.links

import com.global.guacamole.data.bff.navigation.Link

/**
 * A URI handed to whichever installed app handles it.
 */
class ExternalAppLink(href: String) : Link(href)
