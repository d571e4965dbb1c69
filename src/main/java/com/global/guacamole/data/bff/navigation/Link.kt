package com.global.guacamole.data.bff.navigation

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A navigation target: a BFF link (href and type) or, through subclasses, an in-app destination.
 * [authMethod] set means the target wants the user's auth code added to [href].
 */
@Serializable
open class Link(
    open var href: String = "",
    open val type: LinkType? = null,
    val authMethod: AuthMethod? = null,
) : java.io.Serializable {

    /** The resolved universal link this link came from, if any; kept in memory only. */
    @Transient
    @kotlin.jvm.Transient
    open var universalLinkInfo: UniversalLinkInfo? = null
}
