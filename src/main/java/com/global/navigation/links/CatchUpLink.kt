package com.global.navigation.links

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType

/**
 * The catch-up brands screen; it carries nothing.
 */
class CatchUpLink : Link("", LinkType.SCHEDULES)
