/*
 * Koin definition that produces a new SearchFragmentFactoryImpl. searchModule also binds it to
 * SearchFragmentFactory, so both types resolve here.
 */
package com.global.search

import com.global.search.ui.SearchFragmentFactoryImpl


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SearchFragmentFactoryImplProvider :
    Function2<Scope, ParametersHolder, SearchFragmentFactoryImpl> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): SearchFragmentFactoryImpl {
        return SearchFragmentFactoryImpl()
    }
}
