/*
 * Koin view model definition that resolves three use cases from the scope and passes them to
 * SearchViewModel. Both search use cases are factories in searchModule, so each view model gets
 * its own instances. EvaluateExpressionsUseCase is not declared in searchModule.
 */
package com.global.search

import com.global.expressions.api.domain.EvaluateExpressionsUseCase
import com.global.search.domain.GetSearchFiltersUseCase
import com.global.search.domain.SearchUseCase
import com.global.search.ui.SearchViewModel


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SearchViewModelFactory : Function2<Scope, ParametersHolder, SearchViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): SearchViewModel {
        return SearchViewModel(
            p1.get(SearchUseCase::class) as SearchUseCase,
            p1.get(GetSearchFiltersUseCase::class) as GetSearchFiltersUseCase,
            p1.get(EvaluateExpressionsUseCase::class) as EvaluateExpressionsUseCase,
        )
    }
}
