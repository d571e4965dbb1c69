/*
 * Creates a GetMyLibraryUseCaseImpl from the catch-up shows and podcasts DAOs, a scheduler
 * provider, an image URI provider, the library episodes use case and a connectivity wrapper. The
 * class is internal and backs carModule's GetMyLibraryUseCase factory, so each lookup runs it.
 */
package com.global.car

import com.global.car.api.data.GetMyLibraryEpisodesUseCase
import com.global.car.data.children.GetMyLibraryUseCaseImpl
import com.global.car.data.children.MediaBrowserImageUriProvider
import com.global.core.ConnectivityManagerWrapper
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.db.dao.catchup.CatchupShowsDao
import com.global.db.dao.podcast.PodcastsDao
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class GetMyLibraryUseCaseImplFactory : Function2<DependencyScope, ParametersHolder, GetMyLibraryUseCaseImpl> {

    override fun invoke(_scope: DependencyScope, _parameters: ParametersHolder): GetMyLibraryUseCaseImpl {
        val catchupShowsDao: CatchupShowsDao = _scope.get(CatchupShowsDao::class)
        val podcastsDao: PodcastsDao = _scope.get(PodcastsDao::class)
        val schedulerProvider: SchedulerProvider = _scope.get(SchedulerProvider::class)
        // This is a fresh MediaBrowserImageUriProviderImpl, separate from the one that the
        // episodes use case below receives.
        val mediaBrowserImageUriProvider: MediaBrowserImageUriProvider = _scope.get(MediaBrowserImageUriProvider::class)
        // Runs GetMyLibraryEpisodesUseCaseImplFactory, which performs its own eight lookups.
        val getMyLibraryEpisodesUseCase: GetMyLibraryEpisodesUseCase = _scope.get(GetMyLibraryEpisodesUseCase::class)
        val connectivityManagerWrapper: ConnectivityManagerWrapper = _scope.get(ConnectivityManagerWrapper::class)

        // Parameters are positional and follow the constructor order.
        return GetMyLibraryUseCaseImpl(
            catchupShowsDao,
            podcastsDao,
            schedulerProvider,
            mediaBrowserImageUriProvider,
            getMyLibraryEpisodesUseCase,
            connectivityManagerWrapper
        )
    }
}
