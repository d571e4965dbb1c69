/*
 * Koin definition that returns a new SearchEntries on each call and needs nothing from the scope
 * or parameters.
 */
package com.global.search

import com.global.search.ui.SearchEntries


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SearchEntriesFactory : Function2<Scope, ParametersHolder, SearchEntries> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SearchEntries {
        return SearchEntries()
    }
}
