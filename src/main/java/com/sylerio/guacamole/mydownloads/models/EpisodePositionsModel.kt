/*
 * Stores and reads each episode's playback position and duration through the injected DAO. Writes
 * pass straight to the DAO. Reads turn the DAO's list result into an Observable of Optional
 * EpisodePosition, first through mapCollectionToOptional and then by mapping the entity's two
 * values.
 */
package com.sylerio.guacamole.mydownloads.models

import com.global.db.EpisodePositionEntity
import com.global.db.dao.EpisodePositionsDao
import com.global.guacamole.storage.db.EpisodePosition
import com.global.guacamole.storage.db.IEpisodePlayerModel
import com.global.guacamole.utils.rx.mapCollectionToOptional

import io.reactivex.Observable

import java8.util.Optional

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EpisodePositionsModel @Inject constructor() : IEpisodePlayerModel {

    /**
     * This is field-injected. It must be set before any method runs, or lateinit throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var episodePositionsDao: EpisodePositionsDao

    /**
     * A null position or duration is stored as 0L. For example, ("e1", null, 3600000) stores
     * position 0 and duration 3600000.
     */
    override fun putEpisodePosition(episodeId: String, position: Long?, duration: Long?) {
        episodePositionsDao.insert(
            EpisodePositionEntity(
                episodeId = episodeId,
                episodePosition = position ?: 0L,
                episodeDuration = duration ?: 0L
            )
        )
    }

    override fun updateEpisodePosition(episodeId: String, position: Long) {
        episodePositionsDao.updatePosition(episodeId, position)
    }

    /**
     * The parameter named position is passed to the DAO as the new duration.
     */
    override fun updateEpisodeDuration(episodeId: String, position: Long) {
        episodePositionsDao.updateDuration(episodeId, position)
    }

    override fun getEpisodePositionObservable(episodeId: String): Observable<Optional<EpisodePosition>> {
        // An empty Optional from the first map stays empty after the second map, so a caller can
        // tell "no stored position" from a stored zero.
        return episodePositionsDao.loadPositionByEpisodeId(episodeId)
            .toObservable()
            .map { collection: List<EpisodePositionEntity> -> mapCollectionToOptional(collection) }
            .map { radioEpisodePositionOptional: Optional<EpisodePositionEntity> ->
                radioEpisodePositionOptional.map { episodePosition: EpisodePositionEntity ->
                    EpisodePosition(
                        episodePosition.episodePosition,
                        episodePosition.episodeDuration
                    )
                }
            }
    }
}
