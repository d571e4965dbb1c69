/*
 * Builds a GetStreamDurationUseCaseImpl from the media session connection in the Koin scope.
 * Because the module registers that connection as a single, all such use cases read the same
 * connection.
 */
package com.global.media_service.impl

import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.impl.stream.GetStreamDurationUseCaseImpl
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class GetStreamDurationUseCaseFactory : Function2<DependencyScope, ParametersHolder, GetStreamDurationUseCaseImpl> {

    override fun invoke(scope: DependencyScope, params: ParametersHolder): GetStreamDurationUseCaseImpl {
        return GetStreamDurationUseCaseImpl(scope.get<MediaSessionConnectionMedia3>())
    }

}
