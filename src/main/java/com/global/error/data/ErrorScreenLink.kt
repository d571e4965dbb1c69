package com.global.error.data

import com.global.guacamole.data.bff.navigation.Link

/**
 * Opens the full-screen error screen, e.g. when a link cannot be opened.
 */
object ErrorScreenLink : Link()
