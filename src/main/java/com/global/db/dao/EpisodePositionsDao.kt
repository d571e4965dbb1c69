package com.global.db.dao

import androidx.room.Dao
import com.global.db.EpisodePositionEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/** Playback positions of episodes (table radio_positions), one row per episode id. */
@Dao
interface EpisodePositionsDao {

    /** Replaces any stored position of the same episode. */
    fun insert(position: EpisodePositionEntity): Completable

    fun getPositionByEpisodeId(episodeId: String): Maybe<EpisodePositionEntity>

    fun getPositionsByEpisodeIds(episodeIds: List<String>): Maybe<List<EpisodePositionEntity>>

    /** Emits the (zero or one) stored rows now and after every change to the table. */
    fun loadPositionByEpisodeId(episodeId: String): Observable<List<EpisodePositionEntity>>

    /** Episodes played to less than [completedFraction] (0..1) of their duration, last heard first. */
    fun loadUnfinishedEpisodes(completedFraction: Double): Single<List<EpisodePositionEntity>>

    fun updatePosition(episodeId: String, positionMs: Long, lastTimeMs: Long): Completable

    fun deleteById(episodeId: String): Completable
}
