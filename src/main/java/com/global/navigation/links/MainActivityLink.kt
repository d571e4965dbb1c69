package com.global.navigation.links

import com.global.guacamole.data.bff.navigation.Link

/**
 * Back to the main screen, clearing whatever is above it.
 */
object MainActivityLink : Link()
