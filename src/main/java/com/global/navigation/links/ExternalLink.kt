package com.global.navigation.links

import com.global.guacamole.data.bff.navigation.AuthMethod
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType

/**
 * A web page opened in the external browser.
 */
class ExternalLink(
    val urlToDisplay: String,
    authMethod: AuthMethod? = null,
) : Link(urlToDisplay, LinkType.EXTERNAL, authMethod)
