/*
 * Maps an episode id and duration in milliseconds to a stream of Progress.
 */
package com.global.playback_progress.api.domain

import com.global.playback.api.domain.Progress

import io.reactivex.rxjava3.core.Observable

interface GetEpisodeProgressUseCase {
    operator fun invoke(episodeId: String, episodeDurationMs: Long): Observable<Progress>
}
