/*
 * Builds a GetEpisodeProgressUseCase per invoke from three values scope.a returns: the episode
 * positions repository plus the stream and stream-progress observables, each requested by its
 * interface class with two null arguments.
 */
package com.global.playback_progress

import Ob.a_2
import Rb.b
import com.global.guacamole.playback.IStreamProgressObservable
import com.global.guacamole.playback.service.IStreamObservable
import com.global.playback_progress.domain.EpisodePositionsRepository
import com.global.playback_progress.domain.GetEpisodeProgressUseCase

/**
 * Factory definition for [GetEpisodeProgressUseCase], resolving the positions repository,
 * [IStreamObservable] and [IStreamProgressObservable] from the scope.
 */
internal class GetEpisodeProgressUseCaseFactory : Function2<b, a_2, GetEpisodeProgressUseCase> {
    /**
     * The parameter holder is ignored, so every call yields an instance shaped only by the scope.
     */
    override fun invoke(scope: b, parameterHolder: a_2): GetEpisodeProgressUseCase = GetEpisodeProgressUseCase(
        episodePositionsRepository = scope.a(EpisodePositionsRepository::class, null, null),
        streamObservable = scope.a(IStreamObservable::class, null, null),
        streamProgressObservable = scope.a(IStreamProgressObservable::class, null, null),
    )
}
