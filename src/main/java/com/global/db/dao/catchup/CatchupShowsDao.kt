/*
 * Reads and writes catchup shows in Room, mostly as RxJava streams. The library query merges shows
 * that have unexpired episodes with subscribed shows and reports each show's unseen episode count.
 * insertOrUpdate and saveSubscriptions keep a show's stored autodownload flag when refreshed data
 * arrives. The setAllEpisodesAsSeen update feeds into that count.
 */
package com.global.db.dao.catchup

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

@Dao
interface CatchupShowsDao {

    companion object {
        /**
         * The first branch counts unseen, unexpired episodes per show. The second adds a 0 row for
         * every show with any unexpired episode, and the third adds a 0 row for subscribed shows
         * with no episodes. The outer MAX keeps the largest count per show. For example, a show
         * with 5 live episodes of which 2 are unseen yields rows 2 and 0, giving 2. A subscribed
         * show with no episodes yields 0. The daysToExpire parameter is bound by both methods that
         * use this query.
         */
        const val LOAD_MY_LIBRARY_SHOWS_QUERY = """
            SELECT SHOW_ID, TITLE, DESCRIPTION, IMAGE_URL, BRAND, STATION_NAME, IS_SUBSCRIBED, AUTODOWNLOAD, MAX(EPISODES_COUNT) AS EPISODES_COUNT FROM
            (
                SELECT catchup_shows.SHOW_ID, catchup_shows.TITLE, catchup_shows.DESCRIPTION, catchup_shows.IMAGE_URL, catchup_shows.BRAND, catchup_shows.STATION_NAME, catchup_shows.IS_SUBSCRIBED, catchup_shows.AUTODOWNLOAD, COUNT(*) AS EPISODES_COUNT
                FROM catchup_episodes
                INNER JOIN catchup_shows ON catchup_shows.SHOW_ID=catchup_episodes.SHOW_ID
                WHERE catchup_episodes.SEEN = 0 AND datetime('now') < datetime(catchup_episodes.START_DATE/1000, 'unixepoch', '+' || :daysToExpire || ' day')
                GROUP BY catchup_shows.SHOW_ID
           UNION
                SELECT catchup_shows.SHOW_ID, catchup_shows.TITLE, catchup_shows.DESCRIPTION, catchup_shows.IMAGE_URL, catchup_shows.BRAND, catchup_shows.STATION_NAME, catchup_shows.IS_SUBSCRIBED, catchup_shows.AUTODOWNLOAD, 0 AS EPISODES_COUNT
                FROM catchup_episodes
                INNER JOIN catchup_shows ON catchup_shows.SHOW_ID=catchup_episodes.SHOW_ID
                WHERE datetime('now') < datetime(catchup_episodes.START_DATE/1000, 'unixepoch', '+' || :daysToExpire || ' day')
                GROUP BY catchup_shows.SHOW_ID
           UNION
                SELECT catchup_shows.SHOW_ID, catchup_shows.TITLE, catchup_shows.DESCRIPTION, catchup_shows.IMAGE_URL, catchup_shows.BRAND, catchup_shows.STATION_NAME, catchup_shows.IS_SUBSCRIBED, catchup_shows.AUTODOWNLOAD, 0 AS EPISODES_COUNT
                FROM catchup_shows
                WHERE IS_SUBSCRIBED == 1
            )
        GROUP BY SHOW_ID
        ORDER BY TITLE
    """
    }
    @Query("SELECT SHOW_ID, TITLE, DESCRIPTION, IMAGE_URL, BRAND, STATION_NAME, IS_SUBSCRIBED, AUTODOWNLOAD FROM catchup_shows WHERE IS_SUBSCRIBED == 1 ORDER BY TITLE")
    fun loadSubscribedShowsAsFlowable(): Flowable<List<CatchupShowSummary>>

    @Query("SELECT SHOW_ID, TITLE, DESCRIPTION, IMAGE_URL, BRAND, STATION_NAME, IS_SUBSCRIBED, AUTODOWNLOAD FROM catchup_shows WHERE SHOW_ID =:showId")
    fun loadShowByShowIdAsFlowable(showId: String): Flowable<CatchupShowEntity>

    /**
     * Unlike the Rx variants, this runs synchronously and returns null when no show matches.
     */
    @Query("SELECT * FROM catchup_shows WHERE SHOW_ID =:showId")
    fun getShowById(showId: String): CatchupShowEntity?

    @Query("SELECT * FROM catchup_shows WHERE SHOW_ID =:showId")
    fun loadShowByShowId(showId: String): Single<CatchupShowEntity>

    /**
     * Grouping by show collapses the join, so an episode id yields at most one show.
     */
    @Transaction
    @Query("""SELECT catchup_shows.*
        FROM catchup_shows
        INNER JOIN catchup_episodes ON catchup_shows.SHOW_ID = catchup_episodes.SHOW_ID
        WHERE catchup_episodes.EPISODE_ID= :episodeId
        GROUP BY catchup_shows.SHOW_ID""")
    fun loadShowByEpisodeId(episodeId: String): Single<CatchupShowEntity>

    /**
     * Marking every episode as seen makes the show's count in the library query fall to 0.
     */
    @Transaction
    @Query("UPDATE catchup_episodes SET SEEN = 1 WHERE SHOW_ID = :showId")
    fun setAllEpisodesAsSeen(showId: String)

    @Query(LOAD_MY_LIBRARY_SHOWS_QUERY)
    fun loadMyLibraryShowsAsFlowable(daysToExpire: Int): Flowable<List<CatchupShowSummary>>

    @Query(LOAD_MY_LIBRARY_SHOWS_QUERY)
    fun loadMyLibraryShowsAsSingle(daysToExpire: Int): Single<List<CatchupShowSummary>>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertShow(show: CatchupShowEntity): Long

    /**
     * The update count is an Int and never null, so insertShow runs only when no stored show
     * exists. It does not run when an update changes zero rows.
     */
    @Transaction
    fun insertOrUpdate(item: CatchupShowEntity) {
        // Keep the stored autodownload setting when the show already exists
        val dbShow = getShowById(item.showId)?.let {
            item.copy(autoDownload = it.autoDownload)
        }
        val updated = dbShow?.let {
            updateShow(it)
        }
        if (updated == null) {
            insertShow(item)
        }
    }

    /**
     * A matched row is overwritten with every field of the given entity.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateShow(show: CatchupShowEntity): Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateShowList(showList: List<CatchupShowEntity>): Int

    /**
     * All shows are saved in one transaction. An exception from any insert rolls back the whole
     * list.
     */
    @Transaction
    fun saveSubscriptions(subscriptions: List<CatchupShowEntity>) {
        for (show in subscriptions) {
            insertOrUpdate(show)
        }
    }

    /**
     * The Single emits the number of rows changed, which is 0 when the show id is unknown.
     */
    @Query("UPDATE catchup_shows SET AUTODOWNLOAD = :autodownload WHERE SHOW_ID = :showId")
    fun setSubscribedShowAutodownload(showId: String, autodownload: Boolean): Single<Int>

    /**
     * Only subscribed shows change; unsubscribed shows keep their flag.
     */
    @Query("UPDATE catchup_shows SET AUTODOWNLOAD = :autodownload WHERE IS_SUBSCRIBED = 1")
    fun setSubscribedShowsAutodownload(autodownload: Boolean): Single<Int>

    /**
     * This runs synchronously, so callers must stay off the main thread, which Room otherwise
     * rejects.
     */
    @Query("SELECT SHOW_ID, TITLE, DESCRIPTION FROM catchup_shows WHERE IS_SUBSCRIBED =1 AND AUTODOWNLOAD = 1")
    fun loadAutodownloadsShowsSummary(): List<CatchupAutodownloadSummary>

    @Query("SELECT * FROM catchup_shows WHERE SHOW_ID =:showId")
    fun loadShowByShowIdAsList(showId: String): Flowable<List<CatchupShowEntity>>

    @Query("SELECT * FROM catchup_shows WHERE SHOW_ID IN (:showIds)")
    fun loadShowsByShowIds(showIds: List<String>): Single<List<CatchupShowEntity>>

}
