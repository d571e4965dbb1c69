package com.global.search.ui

import androidx.fragment.compose.AndroidFragment
import com.global.navigation.api.ScreenEntries
import com.global.navigation.api.ScreenRegistry

/**
 * A class that implements [ScreenEntries] to register the search screen.
 */
class SearchEntries : ScreenEntries {
    override fun ScreenRegistry.register() {
        // SearchScreenKey is shown as a SearchFragment embedded in Compose through
        // AndroidFragment.
        entry<SearchScreenKey> {
            AndroidFragment<SearchFragment>()
        }
    }
}
