/*
 * Builds the subscription model that podcastsModule also exposes as PodcastLibraryModel, from a
 * sync manager, the podcasts DAO, the repo and the schedulers.
 */
package com.global.podcasts

import com.global.corecontracts.home.IPodcastsRepo
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.db.dao.podcast.PodcastsDao
import com.global.podcasts.data.PodcastSubscriptionModelImpl
import com.global.subsync.sync.SyncManager
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class PodcastSubscriptionModelFactory : (DependencyScope, ParametersHolder) -> PodcastSubscriptionModelImpl {
    /**
     * IPodcastsRepo resolves to the PodcastsRepo singleton, and because a single entry uses this
     * factory, it runs at most once per container.
     */
    override fun invoke(scope: DependencyScope, parametersHolder: ParametersHolder): PodcastSubscriptionModelImpl =
        PodcastSubscriptionModelImpl(scope.get<SyncManager>(),
            scope.get<PodcastsDao>(),
            scope.get<IPodcastsRepo>(),
            scope.get<SchedulerProvider>())
}
