/*
 * Builds GetLocalEpisodeDataUseCaseImpl for the container, whose function-typed signature Koin
 * accepts as a definition.
 */
package com.global.podcasts

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.db.dao.podcast.PodcastsDao
import com.global.guacamole.utils.time.TimeUtils
import com.global.podcasts.domain.GetLocalEpisodeDataUseCaseImpl
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class GetLocalEpisodeDataUseCaseFactory : (DependencyScope, ParametersHolder) -> GetLocalEpisodeDataUseCaseImpl {
    /**
     * The parametersHolder is ignored; the DAO, the scheduler provider and the time utilities all
     * come from the scope, so each one must be resolvable there.
     */
    override fun invoke(scope: DependencyScope, parametersHolder: ParametersHolder): GetLocalEpisodeDataUseCaseImpl =
        GetLocalEpisodeDataUseCaseImpl(scope.get<PodcastsDao>(),
            scope.get<SchedulerProvider>(),
            scope.get<TimeUtils>())
}
