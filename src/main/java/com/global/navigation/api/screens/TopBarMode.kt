package com.global.navigation.api.screens

/** What the host's top bar renders; [None] means no top bar. */
sealed interface TopBarMode {
    /** No top bar. */
    data object None : TopBarMode

    /**
     * The shared universal top bar, whose title falls back to [fallbackTitle].
     */
    data class Universal(
        val fallbackTitle: String = "",
        val showLogo: Boolean = false,
        val showBackArrow: Boolean = false,
        val showSettings: Boolean = true,
        val showMyLibrary: Boolean = true,
        val showSearch: Boolean = true,
    ) : TopBarMode
}
