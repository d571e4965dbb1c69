/*
 * Supplies the container definition for GetNextPodcastStreamModelUseCase, fetching its three
 * collaborators from the resolving scope.
 */
package com.global.podcasts

import com.global.downloads.mydownloads.DownloadsModel
import com.global.guacamole.utils.time.TimeUtils
import com.global.podcasts.api.domain.GetPodcastPlayableStreamModelUseCase
import com.global.podcasts.domain.GetNextPodcastStreamModelUseCase
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GetNextPodcastStreamModelUseCaseFactory : (DependencyScope, ParametersHolder) -> GetNextPodcastStreamModelUseCase {
    /**
     * The playable-stream use case is a factory entry in podcastsModule, so each construction here
     * gets a new instance; downloads model and time utilities must also be resolvable.
     */
    override fun invoke(scope: DependencyScope, parametersHolder: ParametersHolder): GetNextPodcastStreamModelUseCase =
        GetNextPodcastStreamModelUseCase(scope.get<GetPodcastPlayableStreamModelUseCase>(),
            scope.get<DownloadsModel>(),
            scope.get<TimeUtils>())
}
