package com.global.navigation

import com.global.guacamole.data.bff.navigation.Link

/**
 * A page item that opens [link] when tapped.
 */
interface BaseItem {
    val link: Link
}
