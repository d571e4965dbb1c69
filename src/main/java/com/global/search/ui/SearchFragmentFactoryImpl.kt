/*
 * Implements SearchFragmentFactory by delegating to SearchFragment.create, so only a SearchLink
 * produces a back button.
 */
package com.global.search.ui

import androidx.fragment.app.Fragment
import com.global.guacamole.data.bff.navigation.Link
import com.global.search.api.ui.SearchFragmentFactory

internal class SearchFragmentFactoryImpl : SearchFragmentFactory {
    override fun create(link: Link): Fragment {
        return SearchFragment.create(link)
    }
}
