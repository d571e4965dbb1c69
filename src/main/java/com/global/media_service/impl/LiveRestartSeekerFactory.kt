/*
 * Builds a LiveRestartSeeker around the IncludePlaybackBufferUseCase from the Koin scope. The
 * module registers that use case as a single, so every seeker shares one instance.
 */
package com.global.media_service.impl

import com.global.media_service.api.playback.IncludePlaybackBufferUseCase
import com.global.media_service.impl.player.LiveRestartSeeker
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class LiveRestartSeekerFactory : Function2<DependencyScope, ParametersHolder, LiveRestartSeeker> {

    override fun invoke(scope: DependencyScope, params: ParametersHolder): LiveRestartSeeker {
        return LiveRestartSeeker(scope.get<IncludePlaybackBufferUseCase>())
    }

}
