package com.global.search.ui

import androidx.core.os.bundleOf
import androidx.fragment.compose.AndroidFragment
import com.global.navigation.api.ScreenEntries
import com.global.navigation.api.ScreenRegistry

/**
 * A class that implements [ScreenEntries] to register the search screen.
 */
class SearchEntries : ScreenEntries {
    override fun ScreenRegistry.register() {
        // SearchScreenKey is shown as a SearchFragment embedded in Compose through
        // AndroidFragment; a non-root key gives the fragment its back button.
        entry<SearchScreenKey> { key ->
            AndroidFragment<SearchFragment>(arguments = bundleOf("HAS_BACK_BUTTON" to !key.isRoot))
        }
    }
}
