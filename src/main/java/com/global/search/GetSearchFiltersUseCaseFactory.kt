/*
 * Koin definition that creates a GetSearchFiltersUseCase from the GlobalConfigInteractor resolved
 * in the scope. It is registered as a factory, so each request gets a new instance, and call
 * parameters are unused.
 */
package com.global.search

import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.search.domain.GetSearchFiltersUseCase


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetSearchFiltersUseCaseFactory :
    Function2<Scope, ParametersHolder, GetSearchFiltersUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GetSearchFiltersUseCase {
        return GetSearchFiltersUseCase(p1.get(GlobalConfigInteractor::class) as GlobalConfigInteractor)
    }
}
