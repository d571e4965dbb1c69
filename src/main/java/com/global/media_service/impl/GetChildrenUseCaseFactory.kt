/*
 * Builds a GetChildrenUseCaseImpl from the media metadata use case and the scheduler provider
 * resolved in the Koin scope, passed in that constructor order; the parameters holder is never
 * read.
 */
package com.global.media_service.impl

import com.global.car.api.common.GetMediaMetadataUseCase
import com.global.corecontracts.rx.rx3.SchedulerProvider
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class GetChildrenUseCaseFactory : Function2<DependencyScope, ParametersHolder, GetChildrenUseCaseImpl> {

    override fun invoke(scope: DependencyScope, params: ParametersHolder): GetChildrenUseCaseImpl {
        return GetChildrenUseCaseImpl(scope.get<GetMediaMetadataUseCase>(), scope.get<SchedulerProvider>())
    }

}
