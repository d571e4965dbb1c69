package com.global.core.navigation

/** Which shortcuts the top bar of a page shows. */
data class TopBarActions(
    val showMyLibrary: Boolean,
    val showSearch: Boolean,
)
