/*
 * A Function1 that runs a single SQL UPDATE on the given SQLiteConnection. It writes an episode's
 * download manager id, download state and download date. The variant byte picks the target: the
 * catch-up table with its DOWNLOAD_DATE column, or the podcast episodes table with DOWNLOAD_TIME.
 * The dao must be the matching CatchupEpisodesDao_Impl or PodcastsDao_Impl, because its converters
 * turn the Date into a timestamp. Each call prepares its own statement, binds, steps, closes the
 * statement and returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.global.db.dao.catchup.CatchupEpisodesDao_Impl;
import com.global.db.dao.podcast.PodcastsDao_Impl;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EpisodeDownloadUpdate implements Function1 {
    // 0 updates a catch-up episode, anything else a podcast episode
    public final byte variant;
    public final long downloadManagerId;
    public final int downloadState;
    /**
     * Typed as Object and cast in invoke. A DAO of the wrong kind for the chosen variant fails
     * with ClassCastException.
     */
    public final Object dao;
    public final Date downloadDate;
    public final String episodeId;

    public EpisodeDownloadUpdate(long downloadManagerId, int downloadState, Object dao, Date downloadDate, String episodeId, byte variant) {
        this.variant = variant;
        this.downloadManagerId = downloadManagerId;
        this.downloadState = downloadState;
        this.dao = dao;
        this.downloadDate = downloadDate;
        this.episodeId = episodeId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) obj;
                CatchupEpisodesDao_Impl.Companion companion = CatchupEpisodesDao_Impl.companion;
                // Dereferencing the connection makes a null argument fail before prepare is
                // reached.
                connection.getClass();
                // Placeholders are bound in this order: 1 manager id, 2 state, 3 date timestamp, 4
                // episode id. The row is matched by EPISODE_ID, and if no row has that id nothing
                // changes.
                SQLiteStatement statement = connection.prepare("UPDATE catchup_episodes SET DOWNLOAD_MANAGER_ID = ?, DOWNLOAD_STATE = ?, DOWNLOAD_DATE = ? WHERE EPISODE_ID == ?");
                try {
                    long managerId = this.downloadManagerId;
                    statement.bindLong(1, managerId);
                    // The int state widens to long for bindLong; for example, 2 is bound as 2L.
                    long state = this.downloadState;
                    statement.bindLong(2, state);
                    Long timestamp = ((CatchupEpisodesDao_Impl) this.dao).converters.dateToTimestamp(this.downloadDate);
                    // A null timestamp from the converter, as for a null date, is bound as SQL
                    // NULL. Passing it to bindLong would unbox the null and throw.
                    if (timestamp == null) {
                        statement.bindNull(3);
                    }
                    else {
                        statement.bindLong(3, timestamp);
                    }
                    String id = this.episodeId;
                    statement.bindText(4, id);
                    statement.step();
                    return Unit.INSTANCE;
                }
                finally {
                    // Runs even when binding or step throws, so the prepared statement is closed
                    // on every path; on success Unit is still returned.
                    statement.close();
                }
            // Any variant other than 0 lands here. The bindings are the same, but the table is
            // episodes and the date goes to DOWNLOAD_TIME.
            default:
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                PodcastsDao_Impl.Companion companion2 = PodcastsDao_Impl.companion;
                connection2.getClass();
                SQLiteStatement statement2 = connection2.prepare("UPDATE episodes SET DOWNLOAD_MANAGER_ID = ?, DOWNLOAD_STATE = ?, DOWNLOAD_TIME = ? WHERE EPISODE_ID == ?");
                try {
                    long managerId2 = this.downloadManagerId;
                    statement2.bindLong(1, managerId2);
                    long state2 = this.downloadState;
                    statement2.bindLong(2, state2);
                    Long timestamp2 = ((PodcastsDao_Impl) this.dao).converters.dateToTimestamp(this.downloadDate);
                    if (timestamp2 == null) {
                        statement2.bindNull(3);
                    }
                    else {
                        statement2.bindLong(3, timestamp2);
                    }
                    String id2 = this.episodeId;
                    statement2.bindText(4, id2);
                    statement2.step();
                    return Unit.INSTANCE;
                }
                finally {
                    statement2.close();
                }
        }
    }
}
