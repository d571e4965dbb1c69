/*
 * Navigation link to the library, carrying a tab index and optional nested link.
 */
package com.global.my_library.api

import com.global.guacamole.data.bff.navigation.Link

data class MyLibraryLink(
    val selectedTab: Int = 0,
    val link: Link? = null
) : Link()
