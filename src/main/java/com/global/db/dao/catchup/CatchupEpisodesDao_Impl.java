/*
 * Stores catch-up episodes and shows in the catchup_episodes and catchup_shows SQLite tables
 * through Room, and reads them back as entities, download records and summaries. Writes use
 * adapters and shared statements built once in the constructor, and each write runs in its own
 * transaction on __db, with converters mapping dates and download states to column values. Reads
 * bind their arguments into a pooled RoomSQLiteQuery and wrap a cursor-reading callable in an
 * RxJava Maybe, Single or Flowable, so the query runs on subscription, and each Flowable re-runs
 * when its tables change. Joined queries read columns by position, and SELECT * queries read them
 * by name.
 */
package com.global.db.dao.catchup;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.room.rxjava3.RxRoom;

import androidx.room.util.StringUtil;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.global.db.CatchupDownload;
import com.global.db.ConvertersDb;
import com.global.db.EpisodeDownloadSummary;
import com.global.db.DownloadState;
import com.global.guacamole.download.ShowType;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class CatchupEpisodesDao_Impl implements CatchupEpisodesDao {
    /**
     * Database that every statement and query here runs on; its begin and end transaction calls
     * wrap each write, and its invalidation tracking drives the Flowable reads.
     */
    public final RoomDatabase __db;
    /**
     * Writes a whole episode row; the anonymous class in the constructor binds the entity's fields
     * to the fourteen placeholders of its INSERT OR REPLACE.
     */
    public final EntityInsertionAdapter<CatchupEpisodeEntity> __insertionAdapterOfCatchupEpisodeEntity;
    /**
     * Writes a show row with INSERT OR IGNORE, so a conflicting show that is already stored keeps
     * its values.
     */
    public final EntityInsertionAdapter<CatchupShowEntity> __insertionAdapterOfCatchupShowEntity;
    /**
     * Deletes episode rows by the EPISODE_ID bound from the entity.
     */
    public final EntityDeletionOrUpdateAdapter<CatchupEpisodeEntity> __deletionAdapterOfCatchupEpisodeEntity;
    /**
     * Pooled UPDATE that changes DOWNLOAD_STATE on the rows matched by DOWNLOAD_MANAGER_ID; it is
     * acquired and released around each updateDownloadState call.
     */
    public final SharedSQLiteStatement __downloadStateUpdateAdapter;
    /**
     * Pooled UPDATE that sets the download id, state and date on the rows matched by EPISODE_ID;
     * updateDownloadId acquires and releases it.
     */
    public final SharedSQLiteStatement __downloadIdUpdateAdapter;
    /**
     * One converter instance is shared by every bind and cursor read, so a value written through
     * it is read back through the same mapping; a Date becomes a Long timestamp and a
     * DownloadState becomes an int.
     */
    public final ConvertersDb converters = new ConvertersDb();

    // Read by the write tasks that run on this DAO's connection (EpisodeDownloadUpdate).
    public static final Companion companion = new Companion();

    /**
     * Has no members, so the shared instance carries no state.
     */
    public static final class Companion {
    }

    /**
     * Returns an empty list, so no converters are supplied from outside; conversions go through
     * the converters field that each instance creates.
     */
    public static List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Builds every adapter and shared statement against the given database once, and all later
     * calls reuse them.
     */
    public CatchupEpisodesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCatchupEpisodeEntity = new EntityInsertionAdapter<CatchupEpisodeEntity>(__db) {

            @Override
            public void bind(SupportSQLiteStatement stmt, CatchupEpisodeEntity value) {
                Long startTimestamp;
                Long endTimestamp;
                Long downloadTimestamp;
                if (value.getEpisodeId() != null) {
                    stmt.bindString(1, value.getEpisodeId());
                } else {
                    stmt.bindNull(1);
                }
                if (value.getShowId() != null) {
                    stmt.bindString(2, value.getShowId());
                } else {
                    stmt.bindNull(2);
                }
                // Dates go through the converter, and a Date the converter maps to null is stored
                // as NULL rather than as a number.
                startTimestamp = converters.dateToTimestamp(value.getStartDate());
                if (startTimestamp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, startTimestamp);
                }
                endTimestamp = converters.dateToTimestamp(value.getEndDate());
                if (endTimestamp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, endTimestamp);
                }
                if (value.getFileRemoteUrl() != null) {
                    stmt.bindString(5, value.getFileRemoteUrl());
                } else {
                    stmt.bindNull(5);
                }
                if (value.getFilePath() != null) {
                    stmt.bindString(6, value.getFilePath());
                } else {
                    stmt.bindNull(6);
                }
                // The download manager id is a primitive and is always bound; the DownloadState is
                // stored as the int the converter assigns it, which the reads map back with
                // intToDownloadState.
                stmt.bindLong(7, value.getDownloadManagerId());
                stmt.bindLong(8, converters.downloadStateToTnt(value.getDownloadState()));
                // DOWNLOAD_DATE follows the same rule: a null timestamp from the converter stores
                // NULL, and the reads turn NULL back into a null Date.
                downloadTimestamp = converters.dateToTimestamp(value.getDownloadDate());
                if (downloadTimestamp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, downloadTimestamp);
                }
                // SEEN keeps three states: a null Boolean is stored as NULL, true as 1 and false
                // as 0, and the reads turn NULL back into null and any non-zero value into true.
                Integer seen = null;
                if (value.getSeen() == null) {
                    stmt.bindNull(10);
                } else {
                    boolean isSeen = value.getSeen().booleanValue();
                    if (isSeen) {
                        seen = Integer.valueOf(1);
                    } else {
                        seen = Integer.valueOf(0);
                    }

                    stmt.bindLong(10, Long.valueOf(seen.intValue()));
                }
                if (value.getUniversalLink() != null) {
                    stmt.bindString(11, value.getUniversalLink());
                } else {
                    stmt.bindNull(11);
                }
                // Primitive flags are stored as 1 or 0, and the reads treat any non-zero value as
                // true.
                stmt.bindLong(12, value.getAutoDownload() ? 1L : 0L);
                stmt.bindString(13, value.getShareUrl());
                stmt.bindLong(14, value.isPremium() ? 1L : 0L);
            }

            @Override
            public String createQuery() {
                // On a uniqueness conflict SQLite deletes the existing row and inserts this one,
                // so saving an episode again overwrites all fourteen columns, including its
                // download state and id.
                return "INSERT OR REPLACE INTO `catchup_episodes` (`EPISODE_ID`,`SHOW_ID`,`START_DATE`,`END_DATE`,`FILE_URL`,`FILEPATH`,`DOWNLOAD_MANAGER_ID`,`DOWNLOAD_STATE`,`DOWNLOAD_DATE`,`SEEN`,`UNIVERSAL_LINK`,`AUTODOWNLOAD`,`SHARE_URL`,`IS_PREMIUM`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // The remaining adapters are separate classes, and each supplies its own SQL and binding.
        this.__insertionAdapterOfCatchupShowEntity = new ShowInsertionAdapter(__db);
        this.__deletionAdapterOfCatchupEpisodeEntity = new EpisodeDeletionAdapter(__db);
        this.__downloadStateUpdateAdapter = new DownloadStateUpdateAdapter(__db);
        this.__downloadIdUpdateAdapter = new DownloadIdUpdateAdapter(__db);
    }

    @Override
    public void insert(CatchupShowEntity show, CatchupEpisodeEntity episode) {
        // Both writes made by the interface's default insert share this one transaction; if that
        // call throws, endTransaction runs without setTransactionSuccessful and every write is
        // rolled back.
        __db.beginTransaction();
        try {
            // Delegates to the interface's default implementation and passes this DAO, so its
            // writes run inside the transaction opened above.
            CatchupEpisodesDao.DefaultImpls.insert(this, show, episode);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }


    @Override
    public long insert(CatchupEpisodeEntity episode) {
        // Room's check that this blocking write is not being made from inside a suspending
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the SQLite rowid of the inserted row; after a replace, this is the id of the
            // new row.
            long id = this.__insertionAdapterOfCatchupEpisodeEntity.insertAndReturnId(episode);
            this.__db.setTransactionSuccessful();
            return id;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<Long> saveEpisodes(List<CatchupEpisodeEntity> episodes) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns one rowid per episode, in input order. The whole batch shares one
            // transaction, so an exception on any element rolls back the earlier ones; an empty
            // list writes nothing and gives an empty list.
            List<Long> episodeInsertionAdapter = this.__insertionAdapterOfCatchupEpisodeEntity.insertAndReturnIdsList(episodes);
            this.__db.setTransactionSuccessful();
            return episodeInsertionAdapter;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long insert(CatchupShowEntity show) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Under INSERT OR IGNORE a show that conflicts with a stored one is not written, and
            // the stored values stay.
            long id = this.__insertionAdapterOfCatchupShowEntity.insertAndReturnId(show);
            this.__db.setTransactionSuccessful();
            return id;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteEpisode(CatchupEpisodeEntity episode) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Deletes the rows whose EPISODE_ID equals the entity's; if none match, the
            // transaction commits with no change.
            this.__deletionAdapterOfCatchupEpisodeEntity.handle(episode);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateDownloadState(long downloadId, DownloadState downloadState) {
        this.__db.assertNotSuspendingTransaction();
        // The pooled statement is bound before the transaction starts, and the finally block
        // releases it for the next caller even when the update throws.
        SupportSQLiteStatement _stmt = this.__downloadStateUpdateAdapter.acquire();
        // Placeholder 1 is the new state in its converted int form and placeholder 2 is the
        // DOWNLOAD_MANAGER_ID to match, so every row sharing that id is updated and an unknown id
        // updates nothing.
        _stmt.bindLong(1, converters.downloadStateToTnt(downloadState));
        _stmt.bindLong(2, downloadId);
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns the count of changed rows, which is discarded here, so
            // callers cannot tell whether any row matched.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__downloadStateUpdateAdapter.release(_stmt);
        }
    }

    @Override
    public void updateDownloadId(String episodeId, long downloadId, int downloadStateId, Date downloadDate) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__downloadIdUpdateAdapter.acquire();
        // Unlike updateDownloadState, the state arrives as a raw int and is stored unconverted, so
        // callers must pass the same int encoding that intToDownloadState reads back.
        _stmt.bindLong(1, downloadId);
        _stmt.bindLong(2, downloadStateId);
        // A null downloadDate sets DOWNLOAD_DATE to NULL.
        Long _tmp = converters.dateToTimestamp(downloadDate);
        if (_tmp == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindLong(3, _tmp);
        }
        // A null episodeId binds NULL, and EPISODE_ID == NULL is never true in SQL, so the update
        // then touches no row.
        if (episodeId == null) {
            _stmt.bindNull(4);
        } else {
            _stmt.bindString(4, episodeId);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__downloadIdUpdateAdapter.release(_stmt);
        }
    }

    @Override
    public Maybe<CatchupDownload> loadByDownloadId(long downloadId) {
        // The cursor is read by position below, so the order of the select list is part of the
        // mapping: 0 is SHOW_ID, 1 is EPISODE_ID, 2 is DOWNLOAD_STATE, 3 is the constant
        // SHOW_TYPE, and the show and episode fields follow through 11, AUTODOWNLOAD. The inner
        // join drops episodes whose show row is missing.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n" + "        SELECT catchup_episodes.SHOW_ID, catchup_episodes.EPISODE_ID, catchup_episodes.DOWNLOAD_STATE, 1 AS SHOW_TYPE, catchup_shows.TITLE, catchup_shows.BRAND_ID, catchup_shows.BRAND_NAME, catchup_shows.THEME, catchup_episodes.FILEPATH, catchup_shows.IMAGE_URL, catchup_episodes.UNIVERSAL_LINK, catchup_episodes.AUTODOWNLOAD\n" + "        FROM catchup_episodes\n" + "        INNER JOIN catchup_shows ON catchup_episodes.SHOW_ID=catchup_shows.SHOW_ID\n" + "        WHERE DOWNLOAD_MANAGER_ID==?", 1);
        _statement.bindLong(1, downloadId);
        // Maybe.fromCallable treats a null result as completion without a value, so when no
        // download matches, the Maybe is empty rather than an error.
        return Maybe.fromCallable(new Callable<CatchupDownload>() {
            @Override
            public CatchupDownload call() throws Exception {
                // maySync is false and no cancellation signal is passed; the query runs on
                // whichever thread subscribes, and only then.
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    CatchupDownload _result = null;

                        // Only the first matching row is read; if several episodes share the
                        // download manager id, the others are ignored.
                        if (_cursor.moveToFirst()) {
                            String _tmpShowId;
                            if (_cursor.isNull(0)) {
                                _tmpShowId = null;
                            } else {
                                _tmpShowId = _cursor.getString(0);
                            }
                            String _tmpEpisodeId;
                            if (_cursor.isNull(1)) {
                                _tmpEpisodeId = null;
                            } else {
                                _tmpEpisodeId = _cursor.getString(1);
                            }

                            // The stored int is mapped back to a DownloadState by the same
                            // converter that wrote it.
                            DownloadState _tmpDownloadState = converters.intToDownloadState(_cursor.getInt(2));

                            String _tmpTitle;
                            if (_cursor.isNull(4)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _cursor.getString(4);
                            }
                            int _tmpBrandId = _cursor.getInt(5);
                            String _tmpBrandName;
                            if (_cursor.isNull(6)) {
                                _tmpBrandName = null;
                            } else {
                                _tmpBrandName = _cursor.getString(6);
                            }
                            String _tmpTheme;
                            if (_cursor.isNull(7)) {
                                _tmpTheme = null;
                            } else {
                                _tmpTheme = _cursor.getString(7);
                            }
                            String _tmpFilepath;
                            if (_cursor.isNull(8)) {
                                _tmpFilepath = null;
                            } else {
                                _tmpFilepath = _cursor.getString(8);
                            }
                            String _tmpImageUrl;
                            if (_cursor.isNull(9)) {
                                _tmpImageUrl = null;
                            } else {
                                _tmpImageUrl = _cursor.getString(9);
                            }
                            String _tmpUniversalLink;
                            if (_cursor.isNull(10)) {
                                _tmpUniversalLink = null;
                            } else {
                                _tmpUniversalLink = _cursor.getString(10);
                            }
                            boolean _tmpAutoDownload = _cursor.getInt(11) != 0;
                            // Column 3 is not read, and null goes in the fourth constructor
                            // position; the AUTODOWNLOAD int becomes true for any non-zero value.
                            _result = new CatchupDownload(_tmpShowId, _tmpEpisodeId, _tmpDownloadState, null, _tmpTitle, _tmpBrandId, _tmpBrandName, _tmpTheme, _tmpFilepath, _tmpImageUrl, _tmpUniversalLink, _tmpAutoDownload);
                        }

                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled statement is released only when the callable is garbage-collected,
            // because the callable may run again on each subscription and needs its bound
            // argument.
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<EpisodeDownloadSummary>> loadEpisodeDownloadSummaryByDownloadState(int downloadState) {
        // Lists the episodes in one download state together with their show title; the state is
        // compared as the raw int passed in, and REMOTE_URL is an alias for FILE_URL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n" + "        SELECT catchup_episodes.EPISODE_ID, catchup_episodes.DOWNLOAD_MANAGER_ID, catchup_shows.TITLE, catchup_episodes.FILE_URL AS REMOTE_URL, catchup_episodes.FILEPATH, 1 AS SHOW_TYPE\n" + "        FROM catchup_episodes\n" + "        INNER JOIN catchup_shows ON catchup_episodes.SHOW_ID=catchup_shows.SHOW_ID\n" + "        WHERE catchup_episodes.DOWNLOAD_STATE == ?", 1);
        _statement.bindLong(1, (long) downloadState);
        // Room re-runs the callable and emits a fresh list whenever catchup_episodes or
        // catchup_shows is invalidated, so subscribers see state changes made by the update
        // methods.
        return RxRoom.createFlowable(__db, false, new String[]{"catchup_episodes", "catchup_shows"}, new Callable<List<EpisodeDownloadSummary>>() {
            @Override
            public List<EpisodeDownloadSummary> call() throws Exception {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The list is sized from getCount; when no rows match, the Flowable emits an
                    // empty list rather than nothing.
                    List<EpisodeDownloadSummary> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpEpisodeId;
                        if (_cursor.isNull(0)) {
                            _tmpEpisodeId = null;
                        } else {
                            _tmpEpisodeId = _cursor.getString(0);
                        }
                        long _tmpDownloadManagerId = _cursor.getLong(1);
                        String _tmpTitle;
                        if (_cursor.isNull(2)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(2);
                        }
                        String _tmpFileRemoteUrl;
                        if (_cursor.isNull(3)) {
                            _tmpFileRemoteUrl = null;
                        } else {
                            _tmpFileRemoteUrl = _cursor.getString(3);
                        }
                        String _tmpFilepath;
                        if (_cursor.isNull(4)) {
                            _tmpFilepath = null;
                        } else {
                            _tmpFilepath = _cursor.getString(4);
                        }
                        // SHOW_TYPE is the constant 1 in the query, so every summary carries the
                        // ShowType that the converter maps 1 to.
                        ShowType _tmpShowType = converters.intToShowType(_cursor.getInt(5));
                        _result.add(new EpisodeDownloadSummary(_tmpEpisodeId, _tmpDownloadManagerId, _tmpTitle, _tmpFileRemoteUrl, _tmpFilepath, _tmpShowType));
                    }return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<CatchupEpisodeWithExtras>> loadEpisodesByShowId(String showId, int beforeTimeMs) {
        // Keeps the episodes of one show while the current UTC time is before START_DATE plus the
        // bound number of days. START_DATE is read as milliseconds and divided by 1000 into Unix
        // seconds, and binding 7 builds the modifier '+7 day', so an episode is listed until seven
        // days after its start. A NULL START_DATE makes the comparison NULL and drops the row, and
        // GROUP BY collapses duplicate join rows to one per episode.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n" + "        SELECT catchup_episodes.EPISODE_ID, catchup_episodes.SHOW_ID, catchup_episodes.START_DATE, catchup_episodes.END_DATE, catchup_episodes.FILE_URL, catchup_episodes.FILEPATH, catchup_episodes.DOWNLOAD_MANAGER_ID, catchup_episodes.DOWNLOAD_STATE, catchup_episodes.DOWNLOAD_DATE, catchup_shows.BRAND_ID, catchup_shows.BRAND_NAME, catchup_shows.THEME, catchup_shows.IMAGE_URL, catchup_shows.IMAGE_WITH_BACKGROUND_URL, catchup_shows.DESCRIPTION, catchup_episodes.UNIVERSAL_LINK, catchup_episodes.SHARE_URL, catchup_episodes.AUTODOWNLOAD, catchup_episodes.IS_PREMIUM\n" + "            FROM catchup_episodes\n" + "            INNER JOIN catchup_shows ON catchup_shows.SHOW_ID=catchup_episodes.SHOW_ID\n" + "            WHERE catchup_episodes.SHOW_ID == ? AND datetime('now') < datetime(START_DATE/1000, 'unixepoch', '+' || ? || ' day')\n" + "            GROUP BY catchup_episodes.EPISODE_ID\n    ", 2);
        if (showId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, showId);
        }
        // The value is spliced into the ' day' modifier, so it counts days.
        _statement.bindLong(2, (long) beforeTimeMs);
        return RxRoom.createFlowable(__db, false, new String[]{"catchup_episodes", "catchup_shows"}, new Callable<List<CatchupEpisodeWithExtras>>() {
            @Override
            public List<CatchupEpisodeWithExtras> call() throws Exception {
                // Each emission opens a fresh cursor over the same bound statement, and the
                // finally block closes it even when a row throws.
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                String _tmpShowId;
                try {
                    List<CatchupEpisodeWithExtras> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpEpisodeId;
                        if (_cursor.isNull(0)) {
                            _tmpEpisodeId = null;
                        } else {
                            _tmpEpisodeId = _cursor.getString(0);
                        }
                        if (_cursor.isNull(1)) {
                            _tmpShowId = null;
                        } else {
                            _tmpShowId = _cursor.getString(1);
                        }
                        // START_DATE must be non-null; a NULL here throws IllegalStateException,
                        // which ends the Flowable with an error instead of skipping the row.
                        Date _tmpStartDate = converters.fromTimestamp(_cursor.isNull(2) ? null : _cursor.getLong(2));
                        if (_tmpStartDate != null) {
                            Date _tmpEndDate = converters.fromTimestamp(_cursor.isNull(3) ? null : _cursor.getLong(3));
                            String _tmpFileUrl;
                            if (_cursor.isNull(4)) {
                                _tmpFileUrl = null;
                            } else {
                                _tmpFileUrl = _cursor.getString(4);
                            }
                            String _tmpFilePath;
                            if (_cursor.isNull(5)) {
                                _tmpFilePath = null;
                            } else {
                                _tmpFilePath = _cursor.getString(5);
                            }
                            long _tmpDownloadManagerId = _cursor.getLong(6);
                            DownloadState _tmpDownloadState = converters.intToDownloadState(_cursor.getInt(7));


                            // The remaining values are read by index and so depend on the order of
                            // the select list. Nullable text columns become null, BRAND_ID is read
                            // as an int, and IS_PREMIUM becomes true for any non-zero value.
                            _result.add(new CatchupEpisodeWithExtras(_tmpEpisodeId, _tmpShowId, _tmpStartDate, _tmpEndDate, _tmpFileUrl, _tmpFilePath, _tmpDownloadManagerId, _tmpDownloadState, converters.fromTimestamp(_cursor.isNull(8) ? null : _cursor.getLong(8)), _cursor.getInt(9), _cursor.isNull(10) ? null : _cursor.getString(10), _cursor.isNull(11) ? null : _cursor.getString(11), _cursor.isNull(12) ? null : _cursor.getString(12), _cursor.isNull(13) ? null : _cursor.getString(13), _cursor.isNull(14) ? null : _cursor.getString(14), _cursor.isNull(15) ? null : _cursor.getString(15), _cursor.isNull(16) ? null : _cursor.getString(16), _cursor.getInt(18) != 0));
                        } else {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<CatchupEpisodeEntity>> loadByEpisodeIdAsFlowableList(String episodeId) {
        // Selects every column, so the reads below find columns by name and stay correct if the
        // column order changes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM catchup_episodes WHERE EPISODE_ID == ?", 1);
        if (episodeId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, episodeId);
        }
        // Emitting a list lets a missing episode appear as an empty list instead of an error, and
        // the query re-runs whenever catchup_episodes changes.
        return RxRoom.createFlowable(__db, false, new String[]{"catchup_episodes"}, new Callable<List<CatchupEpisodeEntity>>() {
            @Override
            public List<CatchupEpisodeEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // getColumnIndexOrThrow throws if a named column is absent, so a renamed
                    // column fails the read at once rather than mapping the wrong values.
                    int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "EPISODE_ID");
                    int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "SHOW_ID");
                    int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "START_DATE");
                    int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "END_DATE");
                    int _cursorIndexOfFileRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_URL");
                    int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FILEPATH");
                    int _cursorIndexOfDownloadManagerId = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_MANAGER_ID");
                    int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_STATE");
                    int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_DATE");
                    int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "SEEN");
                    int _cursorIndexOfUniversalLink = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIVERSAL_LINK");
                    int _cursorIndexOfAutoDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "AUTODOWNLOAD");
                    int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARE_URL");
                    int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PREMIUM");
                    List<CatchupEpisodeEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        Integer _tmp;
                        String _tmpEpisodeId;
                        if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
                            _tmpEpisodeId = null;
                        } else {
                            _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
                        }
                        String _tmpShowId;
                        if (_cursor.isNull(_cursorIndexOfShowId)) {
                            _tmpShowId = null;
                        } else {
                            _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
                        }
                        // A NULL START_DATE throws and ends the Flowable with an error, while
                        // every other date may be null.
                        Date _tmpStartDate = converters.fromTimestamp(_cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getLong(_cursorIndexOfStartDate));
                        if (_tmpStartDate != null) {
                            Date _tmpEndDate = converters.fromTimestamp(_cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getLong(_cursorIndexOfEndDate));
                            String _tmpFileRemoteUrl;
                            if (_cursor.isNull(_cursorIndexOfFileRemoteUrl)) {
                                _tmpFileRemoteUrl = null;
                            } else {
                                _tmpFileRemoteUrl = _cursor.getString(_cursorIndexOfFileRemoteUrl);
                            }
                            String _tmpFilePath;
                            if (_cursor.isNull(_cursorIndexOfFilePath)) {
                                _tmpFilePath = null;
                            } else {
                                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                            }
                            long _tmpDownloadManagerId = _cursor.getLong(_cursorIndexOfDownloadManagerId);
                            DownloadState _tmpDownloadState = converters.intToDownloadState(_cursor.getInt(_cursorIndexOfDownloadState));

                            // SEEN goes back to the three-state Boolean: NULL becomes null, 0
                            // becomes false, and any other value becomes true.
                            Boolean _tmpSeen;
                            if (_cursor.isNull(_cursorIndexOfSeen)) {
                                _tmp = null;
                            } else {
                                _tmp = Integer.valueOf(_cursor.getInt(_cursorIndexOfSeen));
                            }
                            if (_tmp == null) {
                                _tmpSeen = null;
                            } else {
                                _tmpSeen = _tmp.intValue() != 0;
                            }


                            // SHARE_URL is read with getString and passed straight through, and
                            // AUTODOWNLOAD and IS_PREMIUM become true for any non-zero value.
                            _result.add(new CatchupEpisodeEntity(_tmpEpisodeId,_tmpShowId, _tmpStartDate, _tmpEndDate, _tmpFileRemoteUrl, _tmpFilePath, _tmpDownloadManagerId, _tmpDownloadState,
                                    converters.fromTimestamp(_cursor.isNull(_cursorIndexOfDownloadDate) ? null : _cursor.getLong(_cursorIndexOfDownloadDate)), _tmpSeen, _cursor.isNull(_cursorIndexOfUniversalLink) ? null : _cursor.getString(_cursorIndexOfUniversalLink),  _cursor.getString(_cursorIndexOfShareUrl), _cursor.getInt(_cursorIndexOfAutoDownload) != 0, _cursor.getInt(_cursorIndexOfIsPremium) != 0));
                        } else {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<CatchupEpisodeEntity> loadEpisodeById(String episodeId) {
        // Runs the same query as loadByEpisodeIdAsFlowableList, but answers once as a Single.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM catchup_episodes WHERE EPISODE_ID == ?", 1);
        if (episodeId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, episodeId);
        }
        // createSingle runs the callable on subscription and turns a thrown exception, including
        // the empty-result one below, into onError.
        return RxRoom.createSingle(new Callable<CatchupEpisodeEntity>() {
            @Override
            public CatchupEpisodeEntity call() throws Exception {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "EPISODE_ID");

                    int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "SHOW_ID");
                    int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "START_DATE");
                    int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "END_DATE");
                    int _cursorIndexOfFileRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_URL");
                    int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FILEPATH");
                    int _cursorIndexOfDownloadManagerId = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_MANAGER_ID");
                    int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_STATE");
                    int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_DATE");
                    int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "SEEN");
                    int _cursorIndexOfUniversalLink = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIVERSAL_LINK");
                    int _cursorIndexOfAutoDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "AUTODOWNLOAD");
                    int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARE_URL");
                    int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PREMIUM");
                    Integer _tmp;
                    CatchupEpisodeEntity _result = null;

                    // Reads at most the first row.
                    if (_cursor.moveToFirst()) {
                        String _tmpEpisodeId;
                        if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
                            _tmpEpisodeId = null;
                        } else {
                            _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
                        }

                        String _tmpShowId;
                        if (_cursor.isNull(_cursorIndexOfShowId)) {
                            _tmpShowId = null;
                        } else {
                            _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
                        }
                        Date _tmpStartDate = converters.fromTimestamp(_cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getLong(_cursorIndexOfStartDate));
                        if (_tmpStartDate != null) {
                            Date _tmpEndDate = converters.fromTimestamp(_cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getLong(_cursorIndexOfEndDate));
                            String _tmpFileRemoteUrl;
                            if (_cursor.isNull(_cursorIndexOfFileRemoteUrl)) {
                                _tmpFileRemoteUrl = null;
                            } else {
                                _tmpFileRemoteUrl = _cursor.getString(_cursorIndexOfFileRemoteUrl);
                            }
                            String _tmpFilePath;
                            if (_cursor.isNull(_cursorIndexOfFilePath)) {
                                _tmpFilePath = null;
                            } else {
                                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                            }
                            long _tmpDownloadManagerId = _cursor.getLong(_cursorIndexOfDownloadManagerId);

                            DownloadState _tmpDownloadState = converters.intToDownloadState(_cursor.getInt(_cursorIndexOfDownloadState));

                            if (_cursor.isNull(_cursorIndexOfSeen)) {
                                _tmp = null;
                            } else {
                                _tmp = Integer.valueOf(_cursor.getInt(_cursorIndexOfSeen));
                            }
                            Boolean _tmpSeen;
                            if (_tmp == null) {
                                _tmpSeen = null;
                            } else {
                                _tmpSeen = _tmp.intValue() != 0;
                            }

                            _result = new CatchupEpisodeEntity(_tmpEpisodeId,_tmpShowId, _tmpStartDate, _tmpEndDate, _tmpFileRemoteUrl, _tmpFilePath, _tmpDownloadManagerId, _tmpDownloadState, converters.fromTimestamp(_cursor.isNull(_cursorIndexOfDownloadDate) ? null : _cursor.getLong(_cursorIndexOfDownloadDate)), _tmpSeen,  _cursor.isNull(_cursorIndexOfUniversalLink) ? null : _cursor.getString(_cursorIndexOfUniversalLink), _cursor.getString(_cursorIndexOfShareUrl), _cursor.getInt(_cursorIndexOfAutoDownload) != 0, _cursor.getInt(_cursorIndexOfIsPremium) != 0);
                        } else {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }

                    }
                        // When no row matches, including when episodeId was null, the Single fails
                        // with an EmptyResultSetException that carries the SQL, because a Single
                        // cannot emit null.
                        if (_result == null) {
                            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                        }
                        return _result;

                } finally {
                    _cursor.close();
                }
            }
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<CatchupEpisodeEntity>> loadByEpisodesIds(List<String> episodeIds) {
        // The IN list gets one placeholder per id: three ids give IN (?,?,?), bound at indexes 1
        // to 3 in list order. An empty list gives IN (), which SQLite accepts and which matches
        // nothing, so the result is an empty list.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM catchup_episodes WHERE EPISODE_ID IN (");
        int _inputSize = episodeIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        // The argument count passed here must equal the number of placeholders appended above.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
        int _argIndex = 1;
        // A null element binds NULL, which an IN comparison never matches, and duplicate ids still
        // return each row only once.
        for (String _item : episodeIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        return RxRoom.createSingle(new Callable<List<CatchupEpisodeEntity>>() {
            @Override
            public List<CatchupEpisodeEntity> call() throws Exception {
                String _tmpEpisodeId;
                Integer _tmp;
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "EPISODE_ID");
                    int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "SHOW_ID");
                    int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "START_DATE");
                    int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "END_DATE");
                    int _cursorIndexOfFileRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_URL");
                    int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FILEPATH");
                    int _cursorIndexOfDownloadManagerId = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_MANAGER_ID");
                    int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_STATE");
                    int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_DATE");
                    int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "SEEN");
                    int _cursorIndexOfUniversalLink = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIVERSAL_LINK");
                    int _cursorIndexOfAutoDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "AUTODOWNLOAD");
                    int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARE_URL");
                    int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PREMIUM");
                    List<CatchupEpisodeEntity> _result = new ArrayList<>(_cursor.getCount());
                    // Rows come back in SQLite's order, not in the order of episodeIds, and ids
                    // that have no row are simply absent from the result.
                    while (_cursor.moveToNext()) {

                        if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
                            _tmpEpisodeId = null;
                        } else {
                            _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
                        }

                        String _tmpShowId;
                        if (_cursor.isNull(_cursorIndexOfShowId)) {
                            _tmpShowId = null;
                        } else {
                            _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
                        }


                        Date _tmpStartDate = converters.fromTimestamp(_cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getLong(_cursorIndexOfStartDate));

                        // A single NULL START_DATE fails the whole Single with
                        // IllegalStateException, and no partial list is returned.
                        if (_tmpStartDate != null) {
                            Date _tmpEndDate = converters.fromTimestamp(_cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getLong(_cursorIndexOfEndDate));
                            String _tmpFileRemoteUrl;

                            if (_cursor.isNull(_cursorIndexOfFileRemoteUrl)) {
                                _tmpFileRemoteUrl = null;
                            } else {
                                _tmpFileRemoteUrl = _cursor.getString(_cursorIndexOfFileRemoteUrl);

                            }
                            String _tmpFilePath;
                            if (_cursor.isNull(_cursorIndexOfFilePath)) {
                                _tmpFilePath = null;
                            } else {
                                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);

                            }
                            long _tmpDownloadManagerId = _cursor.getLong(_cursorIndexOfDownloadManagerId);
                            DownloadState _tmpDownloadState = converters.intToDownloadState(_cursor.getInt(_cursorIndexOfDownloadState));
                            Boolean _tmpSeen;

                            if (_cursor.isNull(_cursorIndexOfSeen)) {
                                _tmp = null;
                            } else {
                                _tmp = Integer.valueOf(_cursor.getInt(_cursorIndexOfSeen));
                            }
                            if (_tmp == null) {
                                _tmpSeen = null;
                            } else {
                                _tmpSeen = _tmp.intValue() != 0;
                            }


                            _result.add(new CatchupEpisodeEntity(_tmpEpisodeId, _tmpShowId,_tmpStartDate, _tmpEndDate, _tmpFileRemoteUrl, _tmpFilePath, _tmpDownloadManagerId, _tmpDownloadState, converters.fromTimestamp(_cursor.isNull(_cursorIndexOfDownloadDate) ? null : _cursor.getLong(_cursorIndexOfDownloadDate)), _tmpSeen,  _cursor.isNull(_cursorIndexOfUniversalLink) ? null : _cursor.getString(_cursorIndexOfUniversalLink), _cursor.getString(_cursorIndexOfShareUrl), _cursor.getInt(_cursorIndexOfAutoDownload) != 0, _cursor.getInt(_cursorIndexOfIsPremium) != 0));

                        } else {

                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");

                        }
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<CatchupEpisodeEntity>> loadExpiredEpisodes(int expiryDay) {
        // Selects the episodes whose START_DATE plus expiryDay days is already before the current
        // UTC time, the reverse of the test in loadEpisodesByShowId; with 30, an episode that
        // started 31 days ago is returned. A row exactly on the boundary matches neither query,
        // and neither does a NULL START_DATE.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n" + "        SELECT * FROM catchup_episodes\n" + "            WHERE datetime('now') > datetime(START_DATE/1000, 'unixepoch', '+' || ? || ' day')", 1);
        // expiryDay is spliced into the day modifier, so 30 builds '+30 day'.
        _statement.bindLong(1, expiryDay);
        return RxRoom.createSingle(new Callable<List<CatchupEpisodeEntity>>() {
            @Override
            public List<CatchupEpisodeEntity> call() throws Exception {
                // Runs once per subscription and, unlike the Flowable reads, does not watch the
                // table.
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "EPISODE_ID");
                    int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "SHOW_ID");
                    int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "START_DATE");
                    int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "END_DATE");
                    int _cursorIndexOfFileRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_URL");
                    int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FILEPATH");
                    int _cursorIndexOfDownloadManagerId = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_MANAGER_ID");
                    int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_STATE");
                    int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_DATE");
                    int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "SEEN");
                    int _cursorIndexOfUniversalLink = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIVERSAL_LINK");
                    int _cursorIndexOfAutoDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "AUTODOWNLOAD");
                    int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "SHARE_URL");
                    int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PREMIUM");
                    List<CatchupEpisodeEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        Integer _tmp;
                        String _tmpEpisodeId;
                        if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
                            _tmpEpisodeId = null;
                        } else {
                            _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);

                        }
                        String _tmpShowId;
                        if (_cursor.isNull(_cursorIndexOfShowId)) {
                            _tmpShowId = null;
                        } else {
                            _tmpShowId = _cursor.getString(_cursorIndexOfShowId);

                        }
                        Date _tmpStartDate = converters.fromTimestamp(_cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getLong(_cursorIndexOfStartDate));
                        if (_tmpStartDate != null) {
                            Date _tmpEndDate = converters.fromTimestamp(_cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getLong(_cursorIndexOfEndDate));
                            String _tmpFileRemoteUrl;
                            if (_cursor.isNull(_cursorIndexOfFileRemoteUrl)) {
                                _tmpFileRemoteUrl = null;
                            } else {
                                _tmpFileRemoteUrl = _cursor.getString(_cursorIndexOfFileRemoteUrl);

                            }
                            String _tmpFilePath;
                            if (_cursor.isNull(_cursorIndexOfFilePath)) {
                                _tmpFilePath = null;
                            } else {
                                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);

                            }
                            long _tmpDownloadManagerId = _cursor.getLong(_cursorIndexOfDownloadManagerId);
                            DownloadState _tmpDownloadState = converters.intToDownloadState(_cursor.getInt(_cursorIndexOfDownloadState));

                            Boolean _tmpSeen;
                            if (_cursor.isNull(_cursorIndexOfSeen)) {
                                _tmp = null;
                            } else {
                                _tmp = Integer.valueOf(_cursor.getInt(_cursorIndexOfSeen));
                            }
                            if (_tmp == null) {
                                _tmpSeen = null;
                            } else {
                                _tmpSeen = _tmp.intValue() != 0;
                            }
                            _result.add(new CatchupEpisodeEntity( _tmpEpisodeId,_tmpShowId, _tmpStartDate, _tmpEndDate, _tmpFileRemoteUrl, _tmpFilePath, _tmpDownloadManagerId, _tmpDownloadState, converters.fromTimestamp(_cursor.isNull(_cursorIndexOfDownloadDate) ? null : _cursor.getLong(_cursorIndexOfDownloadDate)), _tmpSeen,  _cursor.isNull(_cursorIndexOfUniversalLink) ? null : _cursor.getString(_cursorIndexOfUniversalLink), _cursor.getString(_cursorIndexOfShareUrl), _cursor.getInt(_cursorIndexOfAutoDownload) != 0, _cursor.getInt(_cursorIndexOfIsPremium) != 0));
                        } else {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");

                        }
                    }
                    // An empty list means no episode has expired.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }
}
