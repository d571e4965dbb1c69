/*
 * Adapts an episode-positions DAO to the domain EpisodePositionsRepository, converting between the
 * database entity and the EpisodePosition model. Reads return Rx Maybe, Single or Observable
 * streams whose entities pass through the private extension functions at the end of the file.
 * Writes return the DAO's Completables unchanged. The unfinished-episodes query reads the
 * completion percentage from global configuration on each call, so a changed value applies to the
 * next query. Content type is stored as a db code and decoded again on read.
 */
package com.global.playback_progress.impl.platform

import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.db.EpisodePositionEntity
import com.global.db.dao.EpisodePositionsDao
import com.global.guacamole.utils.rx.mapCollectionToOptional
import com.global.playback_progress.api.domain.EpisodePosition
import com.global.playback_progress.api.domain.EpisodePositionContentType
import com.global.playback_progress.api.domain.EpisodePositionsRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import java8.util.Optional

class DbEpisodePositionsRepository(
        private val episodePositionsDao: EpisodePositionsDao,
        private val globalConfigInteractor: GlobalConfigInteractor
) : EpisodePositionsRepository {

    /**
     * If the DAO's Maybe completes without a value, so does this one, because map only runs on an
     * emitted entity.
     */
    override fun getEpisodePositionById(episodeId: String): Maybe<EpisodePosition> =
            episodePositionsDao.getPositionByEpisodeId(episodeId).map { it.toEpisodePosition() }

    override fun getEpisodesPositionByIds(episodeIds: List<String>): Maybe<List<EpisodePosition>> =
            episodePositionsDao.getPositionsByEpisodeIds(episodeIds)
                    .map { it.toEpisodePositions() }

    // The configured completion percentage is turned into a 0..1 fraction for the query
    override fun getUnfinishedEpisodes(): Single<List<EpisodePosition>> =
            episodePositionsDao.loadUnfinishedEpisodes(globalConfigInteractor.features
                    .events.playbackProgress.percentageCompleted / 100.0)
                    .map { it.toEpisodePositions() }

    /**
     * Each DAO emission is turned into a java8 Optional by mapCollectionToOptional, and its
     * content, when present, is mapped to the domain type.
     */
    override fun getEpisodePositionObservable(episodeId: String): Observable<java8.util.Optional<EpisodePosition>> =
            episodePositionsDao.loadPositionByEpisodeId(episodeId).map { it.mapCollectionToOptional().map(EpisodePositionEntity::toEpisodePosition) }

    /**
     * Content type is stored as its dbCode, and fromDbCode in toEpisodePosition reverses it on
     * read, so the two must stay matched. In the entity constructor, lastTimeMs comes before the
     * code.
     */
    override fun insertEpisodePosition(episodeId: String, positionMs: Long, durationMs: Long,
                                       contentType: EpisodePositionContentType, lastTimeMs: Long): Completable =
            episodePositionsDao.insert(EpisodePositionEntity(episodeId, positionMs, durationMs, lastTimeMs, contentType.dbCode))

    /**
     * Only position and last-played time are passed, so duration and content type are not part of
     * this update.
     */
    override fun updateEpisodePosition(episodeId: String, positionMs: Long, lastTimeMs: Long): Completable =
            episodePositionsDao.updatePosition(episodeId, positionMs, lastTimeMs)

    override fun delete(episodeId: String): Completable =
            episodePositionsDao.deleteById(episodeId)
}

private fun List<EpisodePositionEntity>.toEpisodePositions(): List<EpisodePosition> =
        map { it.toEpisodePosition() }

/**
 * The arguments follow the same order as the entity built in insertEpisodePosition: id, position,
 * duration, last time, then the decoded type.
 */
private fun EpisodePositionEntity.toEpisodePosition(): EpisodePosition =
        EpisodePosition(episodeId, episodePositionMs, episodeDurationMs, lastTimeMs,
                EpisodePositionContentType.fromDbCode(contentType))
