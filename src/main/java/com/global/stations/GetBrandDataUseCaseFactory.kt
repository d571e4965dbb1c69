/*
 * Builds a GetBrandDataUseCaseImpl for Koin from the stations model found in the given scope; the
 * parameters holder is never read.
 */
package com.global.stations

import com.global.stations.domain.GetBrandDataUseCaseImpl


import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GetBrandDataUseCaseFactory : Function2<DependencyScope, ParametersHolder, GetBrandDataUseCaseImpl> {
    override fun invoke(scope: DependencyScope, parameters: ParametersHolder): GetBrandDataUseCaseImpl {

        return GetBrandDataUseCaseImpl(
            scope.get(StationsModel::class),
        )
    }

}
