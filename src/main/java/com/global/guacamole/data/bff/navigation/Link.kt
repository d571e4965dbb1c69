package com.global.guacamole.data.bff.navigation

import java.io.Serializable

/**
 * A navigation target: a BFF link (href and type) or, through subclasses, an in-app destination.
 */
open class Link(
    open val href: String = "",
    open val type: LinkType? = null,
) : Serializable
