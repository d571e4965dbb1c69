/*
 * Builds an AddEpisodeProgressUseCaseImpl for carModule's factory binding of
 * AddEpisodeProgressUseCase, taking its single repository from the Koin scope.
 */
package com.global.car

import com.global.car.data.children.AddEpisodeProgressUseCaseImpl
import com.global.playback_progress.api.domain.EpisodePositionsRepository
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class AddEpisodeProgressUseCaseImplFactory : Function2<DependencyScope, ParametersHolder, AddEpisodeProgressUseCaseImpl> {

    override fun invoke(_scope: DependencyScope, _parameters: ParametersHolder): AddEpisodeProgressUseCaseImpl {
        // This is resolved on every invocation, and get throws if the scope has no definition for
        // this type.
        val episodePositionsRepository: EpisodePositionsRepository = _scope.get(EpisodePositionsRepository::class)

        return AddEpisodeProgressUseCaseImpl(
            episodePositionsRepository
        )
    }
}
