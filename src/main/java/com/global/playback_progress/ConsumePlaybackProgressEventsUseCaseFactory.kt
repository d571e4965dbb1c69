/*
 * Builds a new ConsumePlaybackProgressEventsUseCase on each invoke, taking its positions and
 * duration repositories from what scope.a returns for their interface classes; the parameter
 * holder is never read.
 */
package com.global.playback_progress

import Ob.a_2
import Rb.b
import com.global.playback_progress.domain.EpisodePositionsRepository
import com.global.playback_progress.domain.duration.EpisodeDurationRepository
import com.global.playback_progress.domain.sync.ConsumePlaybackProgressEventsUseCase

/**
 * Factory definition for [ConsumePlaybackProgressEventsUseCase], resolving the positions
 * and duration repositories from the scope.
 */
internal class ConsumePlaybackProgressEventsUseCaseFactory : Function2<b, a_2, ConsumePlaybackProgressEventsUseCase> {
    /**
     * Both arguments are requested by interface class with two null arguments, so nothing here
     * picks which implementation is supplied.
     */
    override fun invoke(scope: b, parameterHolder: a_2): ConsumePlaybackProgressEventsUseCase = ConsumePlaybackProgressEventsUseCase(
        positionsRepository = scope.a(EpisodePositionsRepository::class, null, null),
        durationRepository = scope.a(EpisodeDurationRepository::class, null, null),
    )
}
