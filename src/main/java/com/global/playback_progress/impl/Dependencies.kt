/*
 * Declares the Koin module for playback progress. Every entry is a factory, so each injection
 * builds a fresh instance. Four implementations are also bound to their domain interfaces, which
 * is how other modules obtain them. A TopicSpec under a string qualifier joins the sync consumer,
 * an event mapper and the pull strategy.
 */
package com.global.playback_progress.impl

import com.global.event_sync.domain.EventMapper
import com.global.event_sync.domain.EventSyncSpec
import com.global.event_sync.domain.EventType
import com.global.event_sync.domain.TopicSpec
import com.global.playback_progress.api.domain.EpisodePositionsRepository
import com.global.playback_progress.api.domain.GetEpisodeProgressUseCase
import com.global.playback_progress.api.domain.ReportPlaybackProgressUseCase
import com.global.playback_progress.impl.domain.GetDurationForUniversalIdUseCase
import com.global.playback_progress.impl.domain.GetEpisodeProgressUseCaseImpl
import com.global.playback_progress.impl.domain.ProgressReporter
import com.global.playback_progress.impl.domain.ReportPlaybackProgressUseCaseImpl
import com.global.playback_progress.impl.domain.sync.ConsumePlaybackProgressEventsUseCase
import com.global.playback_progress.impl.domain.sync.PlaybackProgressPullStrategyUseCase
import com.global.playback_progress.impl.platform.DbEpisodePositionsRepository
import com.global.playback_progress.impl.platform.ProgressReporterImpl
import com.global.playback_progress.impl.platform.sync.PlaybackProgressEventDto

import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

val playbackProgressModule = module {
    // factoryOf fills each constructor parameter through get() by type, so every dependency of
    // these classes must be declared in some loaded module.
    factoryOf(::ReportPlaybackProgressUseCaseImpl) { bind<ReportPlaybackProgressUseCase>() }
    factoryOf(::ProgressReporterImpl) { bind<ProgressReporter>() }
    factoryOf(::DbEpisodePositionsRepository) { bind<EpisodePositionsRepository>() }
    factoryOf(::GetEpisodeProgressUseCaseImpl) { bind<GetEpisodeProgressUseCase>() }
    // Unbound, so these resolve only by concrete type, which is how the TopicSpec factory below
    // fetches two of them.
    factoryOf(::ConsumePlaybackProgressEventsUseCase)
    factoryOf(::PlaybackProgressPullStrategyUseCase)
    factoryOf(::GetDurationForUniversalIdUseCase)
    // The user's playback progress topic of event sync: each content_progress_event is read into a
    // PlaybackProgressEventDto and stored by ConsumePlaybackProgressEventsUseCase.
    factory<TopicSpec>(named("User.ContentProgress")) {
        // Only lookups with the "User.ContentProgress" qualifier reach this definition; the inner
        // get() calls resolve the consumer, the mapper's inferred argument and the pull strategy.
        TopicSpec(
            "User.ContentProgress",
            true,
            mapOf(
                EventType("content_progress_event") to
                    EventSyncSpec(get<ConsumePlaybackProgressEventsUseCase>(), EventMapper(get(), PlaybackProgressEventDto::class)),
            ),
            get<PlaybackProgressPullStrategyUseCase>(),
        )
    }
}
