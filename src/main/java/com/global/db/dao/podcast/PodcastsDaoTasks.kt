/*
 * Holds the connection blocks that run this package's SQL and return their results as plain
 * values. Each class is a function of one SQLiteConnection: it prepares a statement and releases
 * it through use, binds the arguments it holds, then reads rows or counts changes. The reads build
 * their result objects by column position, so the order of the SELECT columns and the constructor
 * arguments must change together. GenericWriteTask and EpisodeRowsWrite pick their SQL from the
 * kind given at construction, while the other constructors ignore it.
 */
package com.global.db.dao.podcast

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import com.global.db.DownloadState
import com.global.db.EpisodeDownloadSummary
import com.global.db.PodcastDownload
import com.global.db.ShowDownloadsSummary
import com.global.guacamole.download.ShowType

// The blocks PodcastsDao_Impl hands to Room: each runs on the connection Room passes in. Where a
// constructor takes a kind, it is the case number the call site selects.

/** Kind 12: downloaded shows of a type; 13: inserts an episode; 14: updates shows. */
class GenericWriteTask(private val dao: PodcastsDao_Impl, private val arg: Any, private val kind: Int) : (SQLiteConnection) -> Any? {
    /**
     * The casts of arg are unchecked, so the kind and the argument type must agree at the call
     * site; a mismatch fails here with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        // Returns the new episode's row id; PodcastsDao.insert(show, episode) has already set
        // fkShowId to the show's key.
        13 -> dao.__insertAdapterOfPodcastEpisodesEntity.insertAndReturnId(connection, arg as PodcastEpisodesEntity)
        // The vararg shows of PodcastsDao.update arrive here as an array, and every element is
        // updated in this one call.
        14 -> dao.__updateAdapterOfPodcastShowsEntity.handleMultiple(connection, arg as Array<PodcastShowsEntity>)
        else -> connection.prepare("\n        SELECT shows.SHOW_ID, shows.SCHEDULE_SHOW_ID, shows.TITLE, shows.AUTHOR, shows.IMAGE_URL, COUNT(*) AS DOWNLOADS_COUNT, MAX (AIRTIME) AS LATEST_AIRTIME, 0 AS EPISODES_COUNT, shows.IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION\n        FROM shows\n        INNER JOIN episodes ON episodes.FK_SHOW_ID=shows.PK_SHOW_ID\n        WHERE SHOW_TYPE == ? AND episodes.DOWNLOAD_STATE != 0\n        GROUP BY shows.SHOW_ID\n        ORDER BY LATEST_AIRTIME DESC;\n        ").use { statement ->
            statement.bindLong(1, dao.converters.showTypeToTnt(arg as ShowType))
            // Only the statement is closed after the loop, so the list outlives the use block and
            // is the value of the whole when.
            val summaries = ArrayList<ShowDownloadsSummary>()
            // Each step moves to the next group, one per SHOW_ID; with no downloaded episodes of
            // that type the list stays empty.
            while (statement.step()) {
                // Column 6 is MAX(AIRTIME) of the group, and a NULL column passes null to the
                // converter; a null Date from the converter throws and ends the whole query.
                val latestAirtime = dao.converters.fromTimestamp(if (statement.isNull(6)) null else statement.getLong(6))
                    ?: throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                // Arguments follow the constructor, not the column order: SCHEDULE_SHOW_ID (1)
                // comes before SHOW_ID (0). DOWNLOADS_COUNT counts only episodes whose state is
                // not 0, so a show with three episodes, two of them in a non-zero state, gets 2.
                // EPISODES_COUNT is the literal 0 of the SELECT.
                summaries.add(ShowDownloadsSummary(statement.getLong(1).toInt(), statement.getText(0), statement.getText(2),
                    if (statement.isNull(3)) null else statement.getText(3), statement.getLong(5).toInt(), latestAirtime,
                    statement.getText(4), statement.getLong(7).toInt(), statement.getText(8)))
            }
            // The list built from every group is the result of this kind.
            summaries
        }
    }
}

/** Inserts the show and returns its row id. */
class ShowWriteTask(private val dao: PodcastsDao_Impl, private val show: PodcastShowsEntity, @Suppress("unused") kind: Int) : (SQLiteConnection) -> Any? {
    /**
     * The returned row id is the key that PodcastsDao.insert(show, episode) gives the episode when
     * the show was not yet stored.
     */
    override fun invoke(connection: SQLiteConnection): Any? = dao.__insertAdapterOfPodcastShowsEntity.insertAndReturnId(connection, show)
}

/** Episodes in the given download state, each with its show's type. */
class EpisodeSummaryQuery(private val state: Int, private val dao: PodcastsDao_Impl, @Suppress("unused") kind: Int) : (SQLiteConnection) -> Any? {
    /**
     * The INNER JOIN drops episodes whose FK_SHOW_ID matches no show row, so such episodes never
     * appear here even in the requested state.
     */
    override fun invoke(connection: SQLiteConnection): Any? =
        connection.prepare("SELECT episodes.EPISODE_ID, episodes.DOWNLOAD_MANAGER_ID, episodes.TITLE, episodes.REMOTE_URL, episodes.FILEPATH, shows.SHOW_TYPE FROM episodes INNER JOIN shows ON episodes.FK_SHOW_ID=shows.PK_SHOW_ID WHERE episodes.DOWNLOAD_STATE == ?").use { statement ->
            statement.bindLong(1, state.toLong())
            // Stays empty when no episode has this state.
            val result = ArrayList<EpisodeDownloadSummary>()
            while (statement.step()) {
                // Arguments follow column order, and the integer SHOW_TYPE is turned back into a
                // ShowType by the converter.
                result.add(EpisodeDownloadSummary(statement.getText(0), statement.getLong(1), statement.getText(2), statement.getText(3),
                    statement.getText(4), dao.converters.intToShowType(statement.getLong(5).toInt())))
            }
            // The list is returned after the statement has been closed by use.
            result
        }
}

/** Sets the state of the episodes with this download id; returns how many rows changed. */
class DownloadStateUpdate(private val dao: PodcastsDao_Impl, private val state: DownloadState, private val downloadId: Long, @Suppress("unused") kind: Int) : (SQLiteConnection) -> Any? {
    /**
     * Several episodes can share one DOWNLOAD_MANAGER_ID, and all of them change.
     */
    override fun invoke(connection: SQLiteConnection): Any? {
        // The statement is closed before the changes are counted, so the count covers only this
        // UPDATE.
        connection.prepare("UPDATE episodes SET DOWNLOAD_STATE = ? WHERE DOWNLOAD_MANAGER_ID == ?").use { statement ->
            statement.bindLong(1, dao.converters.downloadStateToTnt(state))
            statement.bindLong(2, downloadId)
            // One step runs the whole UPDATE, since it returns no rows.
            statement.step()
        }
        // Reads SQLite's count of rows changed by the last statement: 0 for an unknown download
        // id, 2 when two episodes share it.
        return getTotalChangedRows(connection)
    }
}

/** Unsubscribes every show; shows and their downloaded episodes stay stored. */
class ConnectionAction(@Suppress("unused") kind: Int) : (SQLiteConnection) -> Any? {
    /**
     * Has no WHERE, so every show row is set to 0; the result is the step's boolean, not a row
     * count.
     */
    override fun invoke(connection: SQLiteConnection): Any? = connection.prepare("UPDATE shows SET IS_SUBSCRIBED = 0").use { it.step() }
}

/** The episode with this download manager id and its show, or null. */
class PodcastDownloadQuery(private val downloadId: Long) : (SQLiteConnection) -> Any? {
    /**
     * The INNER JOIN makes an episode whose show row is missing read as not found.
     */
    override fun invoke(connection: SQLiteConnection): Any? =
        connection.prepare("SELECT shows.SHOW_ID, shows.AUTHOR, episodes.EPISODE_ID, shows.TITLE, shows.IMAGE_URL, shows.HREF, episodes.DURATION, episodes.AUTODOWNLOAD\n            FROM episodes\n            INNER JOIN shows ON episodes.FK_SHOW_ID=shows.PK_SHOW_ID\n            WHERE DOWNLOAD_MANAGER_ID==?").use { statement ->
            statement.bindLong(1, downloadId)
            // No matching row returns null; when several episodes share the id, only the first row
            // is read.
            if (!statement.step()) return null
            // AUTHOR (1) may be NULL, and AUTODOWNLOAD is stored as an integer where any non-zero
            // value reads as true.
            PodcastDownload(statement.getText(0), if (statement.isNull(1)) null else statement.getText(1), statement.getText(2),
                statement.getText(3), statement.getText(4), statement.getText(5), statement.getLong(6), statement.getLong(7).toInt() != 0)
        }
}

/** Kind 28: marks the episodes of the show with this key as seen; otherwise deletes the episode with this id. */
class EpisodeRowsWrite(private val key: String, private val kind: Int) : (SQLiteConnection) -> Any? {
    /**
     * The kind picks one of two one-parameter statements, and both bind the same text key.
     */
    override fun invoke(connection: SQLiteConnection): Any? {
        // For kind 28 the key is the show's primary key as text, which
        // PodcastsDao.setAllEpisodesAsSeen passes as pkId.toString(). Every other kind deletes by
        // EPISODE_ID.
        val sql = if (kind == 28) "\n        UPDATE episodes SET SEEN = 1\n        WHERE FK_SHOW_ID == ?\n    " else "DELETE FROM episodes WHERE EPISODE_ID == ?"
        connection.prepare(sql).use { statement ->
            statement.bindText(1, key)
            // One step runs the UPDATE or DELETE, and no count of changed rows is read.
            statement.step()
        }
        // Returns Unit whatever happened, so a caller cannot tell whether any row matched.
        return Unit
    }
}

/** Subscribed shows, each with its count of unseen episodes (0 when none). */
class SubscribedShowsQuery(private val dao: PodcastsDao_Impl) : (SQLiteConnection) -> Any? {
    /**
     * The first branch counts unseen episodes per subscribed show, and the second gives every
     * subscribed show a row with 0. The outer GROUP BY with MAX keeps the larger value, so a show
     * with 3 unseen episodes yields rows 3 and 0 and reads 3, while a show with none yields only
     * the 0 row and still appears.
     */
    override fun invoke(connection: SQLiteConnection): Any? =
        connection.prepare("\n                SELECT PK_SHOW_ID, SCHEDULE_SHOW_ID, SHOW_ID, HREF, TITLE, AUTHOR, SHOW_TYPE, IMAGE_URL, DESCRIPTION, CATEGORIES, IS_SUBSCRIBED, IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION, MAX(EPISODES_COUNT) AS EPISODES_COUNT FROM\n                (\n                SELECT shows.PK_SHOW_ID, shows.SCHEDULE_SHOW_ID, shows.SHOW_ID, shows.HREF, shows.TITLE, shows.AUTHOR, shows.SHOW_TYPE, shows.IMAGE_URL, shows.DESCRIPTION, shows.CATEGORIES, shows.IS_SUBSCRIBED, shows.IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION, COUNT(*) AS EPISODES_COUNT\n                    FROM episodes\n                    INNER JOIN shows ON shows.PK_SHOW_ID=episodes.FK_SHOW_ID\n                    WHERE episodes.SEEN = 0 AND shows.IS_SUBSCRIBED = 1\n                    GROUP BY shows.PK_SHOW_ID\n                UNION\n                    SELECT shows.PK_SHOW_ID, shows.SCHEDULE_SHOW_ID, shows.SHOW_ID, shows.HREF, shows.TITLE, shows.AUTHOR, shows.SHOW_TYPE, shows.IMAGE_URL, shows.DESCRIPTION, shows.CATEGORIES, shows.IS_SUBSCRIBED, shows.IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION, 0 AS EPISODES_COUNT\n                    FROM shows\n                    WHERE IS_SUBSCRIBED == 1\n                )\n                GROUP BY PK_SHOW_ID\n            ").use { statement ->
            val list = ArrayList<PodcastShowsSummary>()
            // One row for each subscribed show, or none when no show is subscribed.
            while (statement.step()) {
                // AUTHOR, HREF and DESCRIPTION may be NULL, CATEGORIES text is turned into a list
                // by the converter, and IS_SUBSCRIBED becomes true for any non-zero value.
                list.add(PodcastShowsSummary(statement.getLong(0), statement.getLong(1).toInt(), statement.getText(2),
                    if (statement.isNull(3)) null else statement.getText(3), statement.getText(4),
                    if (statement.isNull(5)) null else statement.getText(5), dao.converters.intToShowType(statement.getLong(6).toInt()),
                    statement.getText(7), if (statement.isNull(8)) null else statement.getText(8),
                    dao.converters.toCategoryItemListFromString(if (statement.isNull(9)) null else statement.getText(9)),
                    statement.getLong(10).toInt() != 0, statement.getText(11), statement.getLong(12).toInt()))
            }
            // The list is returned after the statement closes.
            list
        }
}
