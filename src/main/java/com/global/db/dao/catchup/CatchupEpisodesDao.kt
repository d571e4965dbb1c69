/*
 * Reads and writes catchup episodes in Room and returns them as RxJava streams. Listing queries
 * join episodes with the download log and a per-episode count of location rows. Expiry is computed
 * in SQL from START_DATE in milliseconds plus a caller-given day count. Download progress is
 * written back through updateDownloadId and updateDownloadState.
 */
package com.global.db.dao.catchup

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.global.db.CatchupDownload
import com.global.db.EpisodeDownloadSummary
import com.global.db.DownloadState

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import java.util.Date

@Dao
interface CatchupEpisodesDao {

    /**
     * Both inserts use ABORT, so if the show or the episode already exists the call throws and the
     * transaction rolls back. The episode is then not stored either.
     */
    @Transaction
    fun insert(show: CatchupShowEntity, episode: CatchupEpisodeEntity) {
        insert(show)
        insert(episode)
    }

    /**
     * A Room Single emits an error rather than null when no row matches.
     */
    @Query("SELECT * FROM catchup_episodes WHERE catchup_episodes.EPISODE_ID = :episodeId")
    fun loadEpisodeById(episodeId: String): Single<CatchupEpisodeEntity>

    /**
     * This re-emits whenever the table changes and emits an empty list when the episode is absent.
     */
    @Query("SELECT * FROM catchup_episodes WHERE catchup_episodes.EPISODE_ID = :episodeId")
    fun loadByEpisodeIdAsFlowableList(episodeId: String): Flowable<List<CatchupEpisodeEntity>>

    @Query("SELECT * FROM catchup_episodes WHERE EPISODE_ID in (:episodesIds)")
    fun loadByEpisodesIds(episodesIds: List<String>): Single<List<CatchupEpisodeEntity>>

    /**
     * The inner join keeps only episodes with at least one location row, and DISTINCT stops
     * multiple locations from duplicating an episode. An episode whose START_DATE is 3 days ago
     * stays listed with daysToExpire 7 and drops out after 7 days. Rows sort by STATUS, then by
     * event rank (1 before 64 before 16, then 32 and 128 tied). Events not listed, including a
     * missing log row, sort last. Newest START_DATE comes first within a rank.
     */
    @Transaction
    @Query("""
            SELECT catchup_episodes.*, downloads_log.EVENT, locations_summary.LOCATIONS_COUNT
            FROM catchup_episodes
            INNER JOIN (SELECT DISTINCT EPISODE_ID FROM catchup_episodes_locations) AS catchup_episodes_locations ON catchup_episodes.EPISODE_ID = catchup_episodes_locations.EPISODE_ID
            LEFT JOIN downloads_log ON downloads_log.DOWNLOAD_ID = catchup_episodes.DOWNLOAD_ID
            LEFT JOIN (
            	SELECT EPISODE_ID, COUNT(*) AS LOCATIONS_COUNT
            	FROM catchup_episodes_locations
            	GROUP BY EPISODE_ID
            ) AS locations_summary ON locations_summary.EPISODE_ID = catchup_episodes.EPISODE_ID
            WHERE catchup_episodes.SHOW_ID = :showId AND datetime('now') < datetime(catchup_episodes.START_DATE/1000, 'unixepoch', '+' || :daysToExpire || ' day')
            ORDER BY catchup_episodes.STATUS ASC,
            CASE WHEN downloads_log.EVENT = 1 THEN 0
            WHEN downloads_log.EVENT = 64 THEN 1
            WHEN downloads_log.EVENT = 16 THEN 2
            WHEN downloads_log.EVENT = 32 THEN 3
            WHEN downloads_log.EVENT = 128 THEN 3
            ELSE 4
            END,
            catchup_episodes.START_DATE DESC
        """)
    fun loadEpisodesByShowId(showId: String, daysToExpire: Int): Flowable<List<CatchupEpisodeWithExtras>>

    /**
     * The inner join on downloads_log drops any episode in the requested state that has no log
     * row. Episodes without location rows still appear, because the location count comes from a
     * left join.
     */
    @Query("""SELECT catchup_episodes.*, downloads_log.EVENT, locations_summary.LOCATIONS_COUNT
        FROM catchup_episodes
            INNER JOIN downloads_log ON downloads_log.DOWNLOAD_ID = catchup_episodes.DOWNLOAD_ID
            LEFT JOIN (
            	SELECT EPISODE_ID, COUNT(*) AS LOCATIONS_COUNT
            	FROM catchup_episodes_locations
            	GROUP BY EPISODE_ID
            ) AS locations_summary ON locations_summary.EPISODE_ID = catchup_episodes.EPISODE_ID
            WHERE catchup_episodes.DOWNLOAD_STATE = :state and downloads_log.DOWNLOAD_ID= catchup_episodes.DOWNLOAD_ID
            ORDER BY catchup_episodes.START_DATE DESC""")
    fun loadEpisodeDownloadSummaryByDownloadState(state: Int): Flowable<List<EpisodeDownloadSummary>>

    @Transaction
    @Query("""UPDATE catchup_episodes SET DOWNLOAD_ID=:downloadManagerId, DOWNLOAD_STATE=:state, DOWNLOAD_DATE=:downloadDate WHERE EPISODE_ID=:episodeId""")
    fun updateDownloadId(episodeId: String, downloadManagerId: Long, state: Int, downloadDate: Date)

    @Transaction
    @Delete
    fun deleteEpisode(episode: CatchupEpisodeEntity)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(episode: CatchupEpisodeEntity): Long

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(show: CatchupShowEntity): Long

    /**
     * The row is matched by download id rather than by episode. Every episode sharing that
     * DOWNLOAD_ID is updated.
     */
    @Transaction
    @Query("UPDATE catchup_episodes SET DOWNLOAD_STATE=:downloadState WHERE DOWNLOAD_ID=:downloadId")
    fun updateDownloadState(downloadId: Long, downloadState: DownloadState)

    /**
     * This is the opposite comparison to the listing query, limited to DOWNLOAD_STATE 0. With
     * daysToExpire 7, an episode that started 8 days ago is returned.
     */
    @Query("SELECT * FROM catchup_episodes WHERE datetime('now') > datetime(START_DATE/1000, 'unixepoch', '+' || :daysToExpire || ' day') AND DOWNLOAD_STATE=0")
    fun loadExpiredEpisodes(daysToExpire: Int): Single<List<CatchupEpisodeEntity>>

    /**
     * With IGNORE, Room returns -1 in the result list for each episode whose key already exists,
     * and leaves the stored row unchanged.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun saveEpisodes(episodes: List<CatchupEpisodeEntity>): List<Long>

    /**
     * SHOW_TYPE is the constant 1 for every row here. The Maybe completes empty when no episode
     * carries the id.
     */
    @Query("SELECT catchup_episodes.SHOW_ID, catchup_episodes.EPISODE_ID, catchup_episodes.DOWNLOAD_STATE, 1 AS SHOW_TYPE, catchup_shows.TITLE, catchup_shows.BRAND_ID, catchup_shows.BRAND_NAME, catchup_shows.THEME, catchup_episodes.FILEPATH, catchup_shows.IMAGE_URL, catchup_episodes.UNIVERSAL_LINK, catchup_episodes.AUTODOWNLOAD FROM catchup_episodes INNER JOIN catchup_shows ON catchup_episodes.SHOW_ID=catchup_shows.SHOW_ID WHERE DOWNLOAD_MANAGER_ID==:downloadId")
    fun loadByDownloadId(downloadId: Long): Maybe<CatchupDownload>
}
