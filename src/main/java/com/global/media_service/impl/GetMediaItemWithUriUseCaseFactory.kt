/*
 * Builds a GetMediaItemWithUriUseCaseImpl around the ResourceToUriConverter in the Koin scope. The
 * module registers that converter as a factory, so each use case gets its own converter.
 */
package com.global.media_service.impl

import com.global.media.ResourceToUriConverter
import com.global.media_service.impl.media_builder.GetMediaItemWithUriUseCaseImpl
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class GetMediaItemWithUriUseCaseFactory : Function2<DependencyScope, ParametersHolder, GetMediaItemWithUriUseCaseImpl> {

    override fun invoke(scope: DependencyScope, params: ParametersHolder): GetMediaItemWithUriUseCaseImpl {
        return GetMediaItemWithUriUseCaseImpl(scope.get<ResourceToUriConverter>())
    }

}
