/*
 * Constructs the podcast player model for the container, resolving its thirteen collaborators from
 * the scope.
 */
package com.global.podcasts

import com.global.core.player.models.VariableUrlsProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.storage.Preferences
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.stream.GetStreamDurationUseCase
import com.global.playback.api.domain.SwitchToDownloadedEpisodeUseCase
import com.global.playback.api.domain.SwitchToDownloadedEpisodeWhenNotPlayingUseCase
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playback_progress.api.domain.EpisodePositionsRepository
import com.global.playback_progress.api.domain.ReportPlaybackProgressUseCase
import com.global.podcasts.api.domain.PodcastsAnalytics
import com.global.podcasts.domain.GetNextPodcastStreamModelUseCase
import com.global.podcasts.playback.player.PodcastPlayerModelImpl
import com.global.podcasts.playback.player.PodcastUrlBuilder
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

/**
 * Used by a single entry, so this runs at most once per container, and the instance is shared both
 * as its concrete type and as PodcastPlayerModel.
 */
internal class PodcastPlayerModelFactory : (DependencyScope, ParametersHolder) -> PodcastPlayerModelImpl {
    /**
     * The arguments are positional, so their order must match the constructor. The next-stream use
     * case is a factory entry, so the player gets its own instance, while analytics and the URL
     * builder are shared singletons. Any collaborator that is missing from the scope makes this
     * lookup throw.
     */
    override fun invoke(scope: DependencyScope, parametersHolder: ParametersHolder): PodcastPlayerModelImpl =
        PodcastPlayerModelImpl(scope.get<PodcastsAnalytics>(),
            scope.get<IStreamMultiplexer>(),
            scope.get<EpisodePositionsRepository>(),
            scope.get<MediaSessionConnectionMedia3>(),
            scope.get<PodcastUrlBuilder>(),
            scope.get<GetNextPodcastStreamModelUseCase>(),
            scope.get<GetStreamDurationUseCase>(),
            scope.get<SchedulerProvider>(),
            scope.get<VariableUrlsProvider>(),
            scope.get<Preferences>(),
            scope.get<ReportPlaybackProgressUseCase>(),
            scope.get<SwitchToDownloadedEpisodeWhenNotPlayingUseCase>(),
            scope.get<SwitchToDownloadedEpisodeUseCase>())
}
