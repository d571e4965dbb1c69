/*
 * Builds an IncludePlaybackBufferUseCaseImpl with no dependencies. Neither the scope nor the
 * parameters are read, so each call returns a new instance.
 */
package com.global.media_service.impl

import com.global.media_service.impl.playback.IncludePlaybackBufferUseCaseImpl
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class IncludePlaybackBufferUseCaseImplFactory : Function2<DependencyScope, ParametersHolder, IncludePlaybackBufferUseCaseImpl> {

    override fun invoke(scope: DependencyScope, params: ParametersHolder): IncludePlaybackBufferUseCaseImpl {
        return IncludePlaybackBufferUseCaseImpl()
    }

}
