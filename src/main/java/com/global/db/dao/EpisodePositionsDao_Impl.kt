/*
 * Implements the episode-position DAO with hand-written SQL over radio_positions. Reads go through
 * RxRoom as Maybe, Single or Observable, and writes run as Completables inside a write
 * transaction. Every read maps its rows through one shared column-name mapper.
 */
package com.global.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.global.db.EpisodePositionEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import kotlin.reflect.KClass

/** Room implementation of [EpisodePositionsDao] over radio_positions. */
public class EpisodePositionsDao_Impl(private val __db: RoomDatabase) : EpisodePositionsDao {

  /**
   * OR REPLACE gives insert its replace-on-same-episode behaviour; bind indexes 1 to 5 must follow
   * the column list in the query.
   */
  @JvmField
  public val __insertAdapterOfEpisodePositionEntity: EntityInsertAdapter<EpisodePositionEntity> = object : EntityInsertAdapter<EpisodePositionEntity>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `radio_positions` (`EPISODE_ID`,`EPISODE_POSITION`,`EPISODE_DURATION`,`LAST_TIME_LISTENED`,`CONTENT_TYPE`) VALUES (?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: EpisodePositionEntity) {
      statement.bindText(1, entity.episodeId)
      statement.bindLong(2, entity.episodePositionMs)
      statement.bindLong(3, entity.episodeDurationMs)
      statement.bindLong(4, entity.lastTimeMs)
      statement.bindLong(5, entity.contentType.toLong())
    }
  }

  override fun insert(position: EpisodePositionEntity): Completable =
      RxRoom.createCompletable(__db, false, true) { __insertAdapterOfEpisodePositionEntity.insert(it, position) }

  /**
   * firstOrNull yields null when the episode has no row, which the Maybe reports as empty rather
   * than as an error.
   */
  override fun getPositionByEpisodeId(episodeId: String): Maybe<EpisodePositionEntity> =
      RxRoom.createMaybe(__db, true, false) { positions(it, "SELECT * FROM radio_positions WHERE EPISODE_ID ==?", listOf(episodeId)).firstOrNull() }

  /**
   * One ? per id, so three ids give IN (?,?,?), bound to those ids in order.
   */
  override fun getPositionsByEpisodeIds(episodeIds: List<String>): Maybe<List<EpisodePositionEntity>> =
      RxRoom.createMaybe(__db, true, false) { positions(it, "SELECT * FROM radio_positions WHERE EPISODE_ID IN (${placeholders(episodeIds.size)})", episodeIds) }

  /**
   * Re-queries on any change to radio_positions, including changes to other episodes' rows; the
   * list is never null, so an episode without a row emits an empty list.
   */
  override fun loadPositionByEpisodeId(episodeId: String): Observable<List<EpisodePositionEntity>> =
      RxRoom.createObservable(__db, false, arrayOf("radio_positions")) { positions(it, "SELECT * FROM radio_positions WHERE EPISODE_ID ==?", listOf(episodeId)) }

  /**
   * With completedFraction 0.9 and a duration of 600000 ms, only positions under 540000 ms are
   * kept; a row with zero duration never qualifies.
   */
  override fun loadUnfinishedEpisodes(completedFraction: Double): Single<List<EpisodePositionEntity>> =
      RxRoom.createSingle(__db, true, false) {
        positions(it, "SELECT * FROM radio_positions WHERE EPISODE_POSITION < EPISODE_DURATION * ? ORDER BY LAST_TIME_LISTENED DESC", listOf(completedFraction))
      }

  /**
   * Changes only an existing row; when the episode has no row, nothing is written and the
   * Completable still completes.
   */
  override fun updatePosition(episodeId: String, positionMs: Long, lastTimeMs: Long): Completable =
      RxRoom.createCompletable(__db, false, true) { it.write("UPDATE radio_positions SET EPISODE_POSITION = ?, LAST_TIME_LISTENED = ? WHERE EPISODE_ID == ?", listOf(positionMs, lastTimeMs, episodeId)) }

  override fun deleteById(episodeId: String): Completable =
      RxRoom.createCompletable(__db, false, true) { it.write("DELETE FROM radio_positions WHERE EPISODE_ID == ?", listOf(episodeId)) }

  private fun positions(connection: SQLiteConnection, sql: String, args: List<Any?>): List<EpisodePositionEntity> =
      connection.queryRows(sql, args) {
        EpisodePositionEntity(it.text("EPISODE_ID"), it.long("EPISODE_POSITION"), it.long("EPISODE_DURATION"),
            it.long("LAST_TIME_LISTENED"), it.long("CONTENT_TYPE").toInt())
      }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
