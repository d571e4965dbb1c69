package com.global.navigation.chips

import com.global.guacamole.data.bff.navigation.Link

/**
 * Lets a page group pass events on to the page shown under its current chip.
 */
interface NestedPageController {
    fun onDeepLink(link: Link)

    /** The page's tab or chip was tapped again while shown. */
    fun onReselected()
}
