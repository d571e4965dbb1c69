/*
 * Backs the catch-up show DAO with hand-written SQL over catchup_shows, joining catchup_episodes
 * where episode ownership or unseen counts matter. Rx reads go through RxRoom, and the Flowables
 * re-query when their watched tables change. Blocking calls use performBlocking on the caller's
 * thread. Inserts and updates share bindShow, so both adapters bind the same thirteen columns in
 * the same order. Every read maps rows by column name, through shows() for full entities and
 * summary() for library lists.
 */
package com.global.db.dao.catchup

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.global.db.dao.flag
import com.global.db.dao.long
import com.global.db.dao.placeholders
import com.global.db.dao.queryRows
import com.global.db.dao.text
import com.global.db.dao.write

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import kotlin.reflect.KClass

/** Room implementation of [CatchupShowsDao] over catchup_shows (and catchup_episodes for counts). */
public class CatchupShowsDao_Impl(private val __db: RoomDatabase) : CatchupShowsDao {

  /**
   * OR ABORT makes a row that breaks a table constraint fail the insert instead of replacing the
   * existing row; the shared bindShow fills indexes 1 to 13.
   */
  @JvmField
  public val __insertAdapterOfCatchupShowEntity: EntityInsertAdapter<CatchupShowEntity> = object : EntityInsertAdapter<CatchupShowEntity>() {
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `catchup_shows` (`SHOW_ID`,`TITLE`,`DESCRIPTION`,`IMAGE_URL`,`IMAGE_WITH_BACKGROUND_URL`,`BRAND_ID`,`BRAND_NAME`,`THEME`,`STATION_ID`,`STATION_NAME`,`IS_SUBSCRIBED`,`AUTODOWNLOAD`,`IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: CatchupShowEntity) = bindShow(statement, entity)
  }

  /**
   * Indexes 1 to 13 set every column from the entity and 14 is the WHERE key, so the row is
   * matched and rewritten by its own showId; OR REPLACE settles a constraint conflict by replacing
   * the conflicting row.
   */
  @JvmField
  public val __updateAdapterOfCatchupShowEntity: EntityDeleteOrUpdateAdapter<CatchupShowEntity> = object : EntityDeleteOrUpdateAdapter<CatchupShowEntity>() {
    override fun createQuery(): String =
        "UPDATE OR REPLACE `catchup_shows` SET `SHOW_ID` = ?,`TITLE` = ?,`DESCRIPTION` = ?,`IMAGE_URL` = ?,`IMAGE_WITH_BACKGROUND_URL` = ?,`BRAND_ID` = ?,`BRAND_NAME` = ?,`THEME` = ?,`STATION_ID` = ?,`STATION_NAME` = ?,`IS_SUBSCRIBED` = ?,`AUTODOWNLOAD` = ?,`IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION` = ? WHERE `SHOW_ID` = ?"

    override fun bind(statement: SQLiteStatement, entity: CatchupShowEntity) {
      bindShow(statement, entity)
      statement.bindText(14, entity.showId)
    }
  }

  /**
   * EPISODES_COUNT is a literal 0 so that each row has every column summary() reads; the Flowable
   * re-queries on each catchup_shows change.
   */
  override fun loadSubscribedShowsAsFlowable(): Flowable<List<CatchupShowSummary>> =
      RxRoom.createFlowable(__db, false, arrayOf("catchup_shows")) {
        it.queryRows("SELECT SHOW_ID, TITLE, DESCRIPTION, IMAGE_URL, IMAGE_WITH_BACKGROUND_URL, BRAND_ID, BRAND_NAME, THEME, STATION_NAME, IS_SUBSCRIBED, AUTODOWNLOAD, 0 AS EPISODES_COUNT, IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION FROM catchup_shows WHERE IS_SUBSCRIBED == 1 ORDER BY TITLE") { row -> summary(row) }
      }

  override fun loadShowByShowIdAsFlowable(showId: String): Flowable<CatchupShowEntity> =
      RxRoom.createFlowable(__db, false, arrayOf("catchup_shows")) { shows(it, "SELECT * FROM catchup_shows WHERE SHOW_ID == ?", listOf(showId)).firstOrNull() }

  /**
   * Blocking, on the caller's thread; answers null when no show has that id.
   */
  override fun getShowById(showId: String): CatchupShowEntity? =
      performBlocking(__db, true, false) { shows(it, "SELECT * from catchup_shows WHERE SHOW_ID == ?", listOf(showId)).firstOrNull() }

  /**
   * When no row matches, firstOrNull gives null, and Room's Single then fails with an empty-result
   * error instead of emitting.
   */
  override fun loadShowByShowId(showId: String): Single<CatchupShowEntity> =
      RxRoom.createSingle(__db, true, false) { shows(it, "SELECT * FROM catchup_shows WHERE SHOW_ID == ?", listOf(showId)).firstOrNull() }

  /**
   * Runs as a read inside a transaction; the inner join keeps only shows that own the episode, so
   * an unknown episode id leaves no row.
   */
  override fun loadShowByEpisodeId(episodeId: String): Single<CatchupShowEntity> =
      RxRoom.createSingle(__db, true, true) {
        shows(it, "SELECT *\n        FROM catchup_shows\n        INNER JOIN catchup_episodes ON catchup_episodes.SHOW_ID=catchup_shows.SHOW_ID\n        WHERE catchup_episodes.EPISODE_ID == ?", listOf(episodeId)).firstOrNull()
      }

  /**
   * Marks every episode of the show as seen, which drops those episodes from the unseen counts of
   * the library query.
   */
  override fun setAllEpisodesAsSeen(showId: String) {
    performBlocking(__db, false, true) { it.write("\n        UPDATE catchup_episodes SET SEEN = 1\n        WHERE SHOW_ID == ?\n    ", listOf(showId)) }
  }

  /**
   * Watches both tables because the counts depend on episode rows as well as show rows.
   * daysToExpire is bound to both placeholders. With 7, an episode whose START_DATE is 86400000 ms
   * counts while now is before 86400 s plus 7 days.
   */
  override fun loadMyLibraryShowsAsFlowable(daysToExpire: Int): Flowable<List<CatchupShowSummary>> =
      RxRoom.createFlowable(__db, false, arrayOf("catchup_episodes", "catchup_shows")) { myLibraryShows(it, daysToExpire) }

  /**
   * The same query read once. The outer MAX keeps the real count: a show with 2 unseen episodes in
   * the window appears with 2 and with 0, and 2 wins.
   */
  override fun loadMyLibraryShowsAsSingle(daysToExpire: Int): Single<List<CatchupShowSummary>> =
      RxRoom.createSingle(__db, true, false) { myLibraryShows(it, daysToExpire) }

  override fun insertShow(show: CatchupShowEntity): Long =
      performBlocking(__db, false, true) { __insertAdapterOfCatchupShowEntity.insertAndReturnId(it, show) }

  /**
   * Runs the interface's default insertOrUpdate body inside one write transaction, so all its
   * steps commit or roll back together.
   */
  override fun insertOrUpdate(item: CatchupShowEntity) {
    performBlocking(__db, false, true) { super.insertOrUpdate(item) }
  }

  /**
   * Answers how many rows the update changed, which is 0 when no show has the entity's showId;
   * updateShowList adds up that count over the list.
   */
  override fun updateShow(show: CatchupShowEntity): Int =
      performBlocking(__db, false, true) { __updateAdapterOfCatchupShowEntity.handle(it, show) }

  override fun updateShowList(showList: List<CatchupShowEntity>): Int =
      performBlocking(__db, false, true) { __updateAdapterOfCatchupShowEntity.handleMultiple(it, showList) }

  /**
   * The default saveSubscriptions body runs as one write transaction, as insertOrUpdate does.
   */
  override fun saveSubscriptions(subscriptions: List<CatchupShowEntity>) {
    performBlocking(__db, false, true) { super.saveSubscriptions(subscriptions) }
  }

  /**
   * The Boolean is bound as 1 or 0; the Single answers the changed-row count, so 0 means no show
   * has that id.
   */
  override fun setSubscribedShowAutodownload(showId: String, autodownload: Boolean): Single<Int> =
      RxRoom.createSingle(__db, false, true) { it.write("UPDATE catchup_shows SET AUTODOWNLOAD = ? WHERE SHOW_ID = ?", listOf(autodownload, showId)) }

  /**
   * Sets the flag on every subscribed show at once and answers how many rows changed.
   */
  override fun setSubscribedShowsAutodownload(autodownload: Boolean): Single<Int> =
      RxRoom.createSingle(__db, false, true) { it.write("UPDATE catchup_shows SET AUTODOWNLOAD = ? WHERE IS_SUBSCRIBED = 1", listOf(autodownload)) }

  // Every row of this query has AUTODOWNLOAD = 1.
  override fun loadAutodownloadsShowsSummary(): List<CatchupAutodownloadSummary> =
      performBlocking(__db, true, false) {
        it.queryRows("SELECT SHOW_ID, TITLE, DESCRIPTION FROM catchup_shows WHERE IS_SUBSCRIBED =1 AND AUTODOWNLOAD = 1") { CatchupAutodownloadSummary(true) }
      }

  /**
   * Unlike loadShowByShowIdAsFlowable, the list is never null, so a missing show still produces an
   * emission: an empty list.
   */
  override fun loadShowByShowIdAsList(showId: String): Flowable<List<CatchupShowEntity>> =
      RxRoom.createFlowable(__db, false, arrayOf("catchup_shows")) { shows(it, "SELECT * FROM catchup_shows WHERE SHOW_ID == ?", listOf(showId)) }

  /**
   * One bound ? per id, so two ids give IN (?,?).
   */
  override fun loadShowsByShowIds(showIds: List<String>): Single<List<CatchupShowEntity>> =
      RxRoom.createSingle(__db, true, false) { shows(it, "SELECT * FROM catchup_shows WHERE SHOW_ID IN (${placeholders(showIds.size)})", showIds) }

  /**
   * Positions 1 to 13 follow the column lists of both adapters' queries, so adding or moving a
   * column means changing the order here too; Booleans go in as 1 or 0.
   */
  private fun bindShow(statement: SQLiteStatement, entity: CatchupShowEntity) {
    statement.bindText(1, entity.showId)
    statement.bindText(2, entity.title)
    statement.bindText(3, entity.description)
    statement.bindText(4, entity.imageUrl)
    statement.bindText(5, entity.imageWithBackgroundUrl)
    statement.bindLong(6, entity.brandId.toLong())
    statement.bindText(7, entity.brandName)
    statement.bindText(8, entity.theme)
    statement.bindLong(9, entity.stationId)
    statement.bindText(10, entity.stationName)
    statement.bindLong(11, if (entity.isSubscribed) 1L else 0L)
    statement.bindLong(12, if (entity.autoDownload) 1L else 0L)
    statement.bindText(13, entity.isSubscribedToBundleExpression)
  }

  /**
   * Reads columns by name, so SELECT * works whatever the column order; STATION_ID stays a Long
   * while BRAND_ID is narrowed to Int.
   */
  private fun shows(connection: SQLiteConnection, sql: String, args: List<Any?>): List<CatchupShowEntity> =
      connection.queryRows(sql, args) {
        CatchupShowEntity(it.text("SHOW_ID"), it.text("TITLE"), it.text("DESCRIPTION"), it.text("IMAGE_URL"), it.text("IMAGE_WITH_BACKGROUND_URL"),
            it.long("BRAND_ID").toInt(), it.text("BRAND_NAME"), it.text("THEME"), it.long("STATION_ID"), it.text("STATION_NAME"),
            it.flag("IS_SUBSCRIBED"), it.flag("AUTODOWNLOAD"), it.text("IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION"))
      }

  /**
   * Maps the column set shared by the summary queries, so EPISODES_COUNT must be selected by every
   * query that uses this mapper.
   */
  private fun summary(row: SQLiteStatement): CatchupShowSummary =
      CatchupShowSummary(row.text("SHOW_ID"), row.text("TITLE"), row.text("DESCRIPTION"), row.text("IMAGE_URL"), row.text("IMAGE_WITH_BACKGROUND_URL"),
          row.long("BRAND_ID").toInt(), row.text("BRAND_NAME"), row.text("THEME"), row.text("STATION_NAME"), row.flag("IS_SUBSCRIBED"),
          row.flag("AUTODOWNLOAD"), row.long("EPISODES_COUNT").toInt(), row.text("IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION"))

  // A show counts its unseen episodes still inside the window of [daysToExpire] days after their
  // start; shows with only seen episodes in the window, and subscribed shows, come with 0.
  private fun myLibraryShows(connection: SQLiteConnection, daysToExpire: Int): List<CatchupShowSummary> =
      connection.queryRows("\n            SELECT SHOW_ID, TITLE, DESCRIPTION, IMAGE_URL, IMAGE_WITH_BACKGROUND_URL, BRAND_ID, BRAND_NAME, THEME, STATION_NAME, IS_SUBSCRIBED, AUTODOWNLOAD, MAX(EPISODES_COUNT) AS EPISODES_COUNT, IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION FROM\n            (\n                SELECT catchup_shows.SHOW_ID, catchup_shows.TITLE, catchup_shows.DESCRIPTION, catchup_shows.IMAGE_URL, catchup_shows.IMAGE_WITH_BACKGROUND_URL, catchup_shows.BRAND_ID, catchup_shows.BRAND_NAME, catchup_shows.THEME, catchup_shows.STATION_NAME, catchup_shows.IS_SUBSCRIBED, catchup_shows.AUTODOWNLOAD, COUNT(*) AS EPISODES_COUNT, catchup_shows.IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION\n                FROM catchup_episodes\n                INNER JOIN catchup_shows ON catchup_shows.SHOW_ID=catchup_episodes.SHOW_ID\n                WHERE catchup_episodes.SEEN = 0 AND datetime('now') < datetime(catchup_episodes.START_DATE/1000, 'unixepoch', '+' || ? || ' day')\n                GROUP BY catchup_shows.SHOW_ID\n           UNION\n                SELECT catchup_shows.SHOW_ID, catchup_shows.TITLE, catchup_shows.DESCRIPTION, catchup_shows.IMAGE_URL, catchup_shows.IMAGE_WITH_BACKGROUND_URL, catchup_shows.BRAND_ID, catchup_shows.BRAND_NAME, catchup_shows.THEME, catchup_shows.STATION_NAME, catchup_shows.IS_SUBSCRIBED, catchup_shows.AUTODOWNLOAD, 0 AS EPISODES_COUNT, catchup_shows.IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION\n                FROM catchup_episodes\n                INNER JOIN catchup_shows ON catchup_shows.SHOW_ID=catchup_episodes.SHOW_ID\n                WHERE datetime('now') < datetime(catchup_episodes.START_DATE/1000, 'unixepoch', '+' || ? || ' day')\n                GROUP BY catchup_shows.SHOW_ID\n           UNION\n                SELECT catchup_shows.SHOW_ID, catchup_shows.TITLE, catchup_shows.DESCRIPTION, catchup_shows.IMAGE_URL, catchup_shows.IMAGE_WITH_BACKGROUND_URL, catchup_shows.BRAND_ID, catchup_shows.BRAND_NAME, catchup_shows.THEME, catchup_shows.STATION_NAME, catchup_shows.IS_SUBSCRIBED, catchup_shows.AUTODOWNLOAD, 0 AS EPISODES_COUNT, catchup_shows.IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION\n                FROM catchup_shows\n                WHERE IS_SUBSCRIBED == 1\n            )\n        GROUP BY SHOW_ID\n        ORDER BY TITLE\n    ",
          listOf(daysToExpire, daysToExpire)) { summary(it) }

  /**
   * No type converters are listed; every column here is bound and read as plain text or integer.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
