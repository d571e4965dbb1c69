/*
 * Koin definition that returns a new SearchScreenFactory per request; searchModule binds it so it
 * also resolves as ScreenFactory.
 */
package com.global.search

import com.global.search.ui.SearchScreenFactory


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SearchScreenProvider : Function2<Scope, ParametersHolder, SearchScreenFactory> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SearchScreenFactory {
        return SearchScreenFactory()
    }
}
