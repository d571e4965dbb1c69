/*
 * Koin definition that builds SearchUseCase from the scope's SearchRepository singleton and
 * SchedulerProvider. Koin's get throws if either type has no loaded definition, and parameters are
 * ignored.
 */
package com.global.search

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.search.domain.SearchRepository
import com.global.search.domain.SearchUseCase


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SearchUseCaseFactory : Function2<Scope, ParametersHolder, SearchUseCase> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): SearchUseCase {
        return SearchUseCase(p1.get(SearchRepository::class) as SearchRepository, p1.get(SchedulerProvider::class) as SchedulerProvider)
    }
}
