package com.global.navigation.links

import com.global.guacamole.data.bff.navigation.Link

/**
 * Asks the Play in-app review flow to show.
 */
object InAppReviewLink : Link()
