/*
 * Builds a GetMyLibraryEpisodesUseCaseImpl from three DAOs, a scheduler provider, time and
 * metadata helpers, an image URI provider and a connectivity wrapper. carModule registers it as
 * the GetMyLibraryEpisodesUseCase factory. Both GetMyLibraryUseCaseImplFactory and
 * GetMediaMetadataUseCaseImplFactory resolve it.
 */
package com.global.car

import com.global.car.data.children.GetMyLibraryEpisodesUseCaseImpl
import com.global.car.data.children.MediaBrowserImageUriProvider
import com.global.car.util.MetadataUtils
import com.global.core.ConnectivityManagerWrapper
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.db.dao.EpisodePositionsDao
import com.global.db.dao.catchup.CatchupEpisodesDao
import com.global.db.dao.podcast.PodcastsDao
import com.global.guacamole.utils.time.TimeUtils
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GetMyLibraryEpisodesUseCaseImplFactory :
    Function2<DependencyScope, ParametersHolder, GetMyLibraryEpisodesUseCaseImpl> {

    override fun invoke(
        _scope: DependencyScope,
        _parameters: ParametersHolder,
    ): GetMyLibraryEpisodesUseCaseImpl {
        // carModule does not declare the DAOs or SchedulerProvider, so get throws unless the scope
        // resolves them.
        val catchupEpisodesDao: CatchupEpisodesDao = _scope.get(CatchupEpisodesDao::class)
        val episodePositionsDao: EpisodePositionsDao = _scope.get(EpisodePositionsDao::class)
        val podcastsDao: PodcastsDao = _scope.get(PodcastsDao::class)
        val schedulerProvider: SchedulerProvider = _scope.get(SchedulerProvider::class)
        // MetadataUtils is a carModule single, so this instance is shared with every other
        // consumer.
        val metadataUtils: MetadataUtils = _scope.get(MetadataUtils::class)
        // Unlike MetadataUtils, this provider comes from a factory and is new for each build.
        val mediaBrowserImageUriProvider: MediaBrowserImageUriProvider = _scope.get(MediaBrowserImageUriProvider::class)
        val timeUtils: TimeUtils = _scope.get(TimeUtils::class)
        val connectivityManagerWrapper: ConnectivityManagerWrapper = _scope.get(ConnectivityManagerWrapper::class)

        // Argument order follows the constructor's parameters.
        return GetMyLibraryEpisodesUseCaseImpl(
            catchupEpisodesDao,
            episodePositionsDao,
            podcastsDao,
            schedulerProvider,
            metadataUtils,
            mediaBrowserImageUriProvider,
            timeUtils,
            connectivityManagerWrapper
        )
    }
}
