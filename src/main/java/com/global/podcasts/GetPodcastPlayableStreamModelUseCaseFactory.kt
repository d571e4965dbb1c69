/*
 * Builds the concrete playable-stream use case from a GetPlayableUseCase found in the scope.
 */
package com.global.podcasts

import com.global.play_data.domain.GetPlayableUseCase
import com.global.podcasts.domain.GetPodcastPlayableStreamModelUseCaseImpl
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GetPodcastPlayableStreamModelUseCaseFactory : (DependencyScope, ParametersHolder) -> GetPodcastPlayableStreamModelUseCaseImpl {
    /**
     * Registered as a factory and bound to GetPodcastPlayableStreamModelUseCase, so this runs on
     * every lookup of either type.
     */
    override fun invoke(scope: DependencyScope, parametersHolder: ParametersHolder): GetPodcastPlayableStreamModelUseCaseImpl =
        GetPodcastPlayableStreamModelUseCaseImpl(scope.get<GetPlayableUseCase>())
}
