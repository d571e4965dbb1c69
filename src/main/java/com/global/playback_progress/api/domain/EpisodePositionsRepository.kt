/*
 * Declares Rx-based storage for episode positions: writes, single and batch reads, a live
 * per-episode stream, deletion and unfinished-episode lookup.
 */
package com.global.playback_progress.api.domain

import com.global.guacamole.utils.time.TimeProxy

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import java8.util.Optional

interface EpisodePositionsRepository {

    /**
     * lastPlayedMs defaults to the TimeProxy time at the moment of the call, here and in
     * updateEpisodePosition.
     */
    fun insertEpisodePosition(
        id: String,
        positionMs: Long,
        durationMs: Long,
        type: EpisodePositionContentType,
        lastPlayedMs: Long = TimeProxy.currentTimeMillis()
    ): Completable

    fun updateEpisodePosition(
        id: String,
        positionMs: Long,
        lastPlayedMs: Long = TimeProxy.currentTimeMillis()
    ): Completable

    fun getEpisodePositionById(episodeId: String): Maybe<EpisodePosition>

    fun getEpisodesPositionByIds(episodeIds: List<String>): Maybe<List<EpisodePosition>>

    /**
     * Optional lets the stream emit a value even when no position is stored.
     */
    fun getEpisodePositionObservable(id: String): Observable<Optional<EpisodePosition>>

    fun delete(episodeId: String): Completable

    fun getUnfinishedEpisodes(): Single<List<EpisodePosition>>
}
