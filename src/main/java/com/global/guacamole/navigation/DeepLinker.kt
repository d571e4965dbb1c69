package com.global.guacamole.navigation

import com.global.guacamole.data.bff.navigation.Link

/** A screen that opens the deep links handed to it (a section's own link, or one from its group). */
interface DeepLinker {
    fun onDeepLink(link: Link)
}
