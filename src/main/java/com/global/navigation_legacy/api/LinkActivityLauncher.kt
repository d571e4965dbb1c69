/*
 * Declares one operation that starts navigation for a given Link.
 */
package com.global.navigation_legacy.api

import com.global.guacamole.data.bff.navigation.Link

interface LinkActivityLauncher {
    fun launch(link: Link)
}
