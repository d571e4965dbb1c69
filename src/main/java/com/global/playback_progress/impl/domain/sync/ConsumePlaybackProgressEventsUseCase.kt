/*
 * Applies a batch of synced playback progress events to the local episode position store. For each
 * event it looks up the stored position. With no stored position, it fetches the episode duration
 * and inserts a new row. With one, it updates position and last played time, but only when the
 * event is newer. Insert, update and duration failures are logged and dropped, so one bad event
 * does not stop the rest.
 */
package com.global.playback_progress.impl.domain.sync

import com.global.event_sync.domain.ConsumeEventsUseCase
import com.global.logger.api.android_logger.Logger
import com.global.playback_progress.api.domain.EpisodePositionsRepository
import com.global.playback_progress.impl.domain.GetDurationForUniversalIdUseCase
import io.reactivex.rxjava3.core.Completable
import java.util.Optional

class ConsumePlaybackProgressEventsUseCase(
    private val episodePositionsRepository: EpisodePositionsRepository,
    private val getDurationForUniversalIdUseCase: GetDurationForUniversalIdUseCase,
) : ConsumeEventsUseCase<PlaybackProgressEvent> {

    override fun invoke(events: List<PlaybackProgressEvent>): Completable {
        // Builds one completable per event. The lookup may emit nothing, so it is wrapped in
        // Optional with an empty default, letting the missing-row case still reach
        // flatMapCompletable.
        val eventCompletables = events.map { event ->
            episodePositionsRepository.getEpisodePositionById(event.episodeId)
                .map { Optional.of(it) }
                .defaultIfEmpty(Optional.empty())
                .flatMapCompletable {
                    if (!it.isPresent) {
                        // A new row needs a duration, so if that fetch fails the event is only
                        // logged and nothing is inserted.
                        getDurationForUniversalIdUseCase(event.episodeId, event.episodeType)
                            .doOnError { t -> logger.e("Failed to fetch duration for $event", t) }
                            .onErrorComplete()
                            .flatMapCompletable { duration ->
                                episodePositionsRepository.insertEpisodePosition(
                                    id = event.episodeId,
                                    positionMs = event.progressMs,
                                    durationMs = duration,
                                    type = event.episodeType.toContentType(),
                                    lastPlayedMs = event.lastPlayed.getTime(),
                                )
                                    .doOnError { t -> logger.e("Fail with db insert of $event", t) }
                                    .onErrorComplete()
                            }
                    } else {
                        val episodePosition = it.get()
                        // Equal timestamps count as not newer: a stored lastListenedMs of 5000 and
                        // an event lastPlayed of 5000 leave the row alone, while 5001 updates it.
                        if (event.lastPlayed.getTime() <= episodePosition.lastListenedMs) {
                            // If we do have the episode then only write to it if it is newer
                            Completable.complete()
                        } else {
                            // Only position and last played time are passed for an existing row;
                            // duration and type are sent only on insert.
                            episodePositionsRepository.updateEpisodePosition(
                                id = event.episodeId,
                                positionMs = event.progressMs,
                                lastPlayedMs = event.lastPlayed.getTime()
                            )
                                .doOnError { t -> logger.e("Fail with db updating of $event", t) }
                                .onErrorComplete()
                        }
                    }
                }
        }

        // Concat subscribes to each event's work in list order, each after the previous completes,
        // and an empty list completes at once. Errors from the position lookup itself are not
        // caught above, so they end the sequence.
        return Completable.concat(eventCompletables)
    }

    companion object {
        private val logger = Logger.create<ConsumePlaybackProgressEventsUseCase>()
    }
}
