/*
 * Query function that runs against the SQLiteConnection passed to invoke. It prepares a SELECT on
 * catchup_episodes, binds the stored episode id and looks up each column's index by name. It then
 * turns rows into CatchupEpisodeEntity objects, using the DAO's ConvertersDb for dates and
 * download state, and closes the statement in a finally block. The byte switching_field picks a
 * single-entity result or a list, and both branches decode a row the same way. Any throwable,
 * checked or not, leaves invoke unchanged through rethrow.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.global.db.ConvertersDb;
import com.global.db.DownloadState;
import com.global.db.dao.catchup.CatchupEpisodeEntity;
import com.global.db.dao.catchup.CatchupEpisodesDao_Impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Loads catchup episodes by episode id. Mode 0 returns the first matching entity or null,
 * any other mode returns the list of all matching entities.
 */
public final class CatchupEpisodeQuery implements Function1 {
    /**
     * Read only by the switch in invoke, which tests only for 0, so values such as 1 or 5 take the
     * same branch.
     */
    public final byte switching_field;
    public final String episodeId;
    /**
     * Only its convertersDb is read here, to turn stored numbers into Date and DownloadState
     * values.
     */
    public final CatchupEpisodesDao_Impl dao;

    /**
     * Stores its arguments and runs nothing; each later invoke prepares a new statement, so one
     * instance can run the query many times.
     */
    public CatchupEpisodeQuery(String episodeId, CatchupEpisodesDao_Impl dao, byte switching_field) {
        this.switching_field = switching_field;
        this.episodeId = episodeId;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object p) {
        try {
            switch (switching_field) {
                case 0: {
                    SQLiteConnection connection = (SQLiteConnection) p;
                    CatchupEpisodesDao_Impl.Companion companion = CatchupEpisodesDao_Impl.Companion;
                    String _sql = "SELECT * FROM catchup_episodes WHERE EPISODE_ID == ?";
                    // Prepared before the try, so the finally block only ever closes a statement
                    // that was created.
                    SQLiteStatement _stmt = connection.prepare(_sql);
                    try {
                        // The SQL has one placeholder, index 1, and the episode id is bound to it
                        // as text.
                        _stmt.bindText(1, episodeId);
                        // Indices are found by column name, so the decoding below does not depend
                        // on the column order SELECT * returns.
                        final int _columnIndexOfEpisodeId = StatementColumnIndex.getColumnIndex(_stmt, "EPISODE_ID");
                        final int _columnIndexOfShowId = StatementColumnIndex.getColumnIndex(_stmt, "SHOW_ID");
                        final int _columnIndexOfStartDate = StatementColumnIndex.getColumnIndex(_stmt, "START_DATE");
                        final int _columnIndexOfEndDate = StatementColumnIndex.getColumnIndex(_stmt, "END_DATE");
                        final int _columnIndexOfFileUrl = StatementColumnIndex.getColumnIndex(_stmt, "FILE_URL");
                        final int _columnIndexOfFilePath = StatementColumnIndex.getColumnIndex(_stmt, "FILEPATH");
                        final int _columnIndexOfDownloadManagerId = StatementColumnIndex.getColumnIndex(_stmt, "DOWNLOAD_MANAGER_ID");
                        final int _columnIndexOfDownloadState = StatementColumnIndex.getColumnIndex(_stmt, "DOWNLOAD_STATE");
                        final int _columnIndexOfDownloadDate = StatementColumnIndex.getColumnIndex(_stmt, "DOWNLOAD_DATE");
                        final int _columnIndexOfSeen = StatementColumnIndex.getColumnIndex(_stmt, "SEEN");
                        final int _columnIndexOfUniversalLink = StatementColumnIndex.getColumnIndex(_stmt, "UNIVERSAL_LINK");
                        final int _columnIndexOfShareUrl = StatementColumnIndex.getColumnIndex(_stmt, "SHARE_URL");
                        final int _columnIndexOfAutodownload = StatementColumnIndex.getColumnIndex(_stmt, "AUTODOWNLOAD");
                        final int _columnIndexOfIsPremium = StatementColumnIndex.getColumnIndex(_stmt, "IS_PREMIUM");
                        final CatchupEpisodeEntity _result;
                        // Only the first result row is read; further rows with the same id are
                        // ignored, and no row at all gives null.
                        if (_stmt.step()) {
                            final String _tmpEpisodeId;
                            _tmpEpisodeId = _stmt.Y1(_columnIndexOfEpisodeId);
                            final String _tmpShowId;
                            _tmpShowId = _stmt.Y1(_columnIndexOfShowId);
                            // Nullable integer columns are read into a boxed Long, so an SQL NULL
                            // reaches the converter as null instead of a number.
                            final Long _tmp;
                            if (_stmt.isNull(_columnIndexOfStartDate)) {
                                _tmp = null;
                            } else {
                                _tmp = _stmt.getLong(_columnIndexOfStartDate);
                            }
                            final Date _tmpStartDate;
                            final ConvertersDb convertersDb = dao.convertersDb;
                            _tmpStartDate = convertersDb.fromTimestamp(_tmp);
                            // START_DATE is required: a NULL column, or a converter that returns
                            // null, ends the whole query with IllegalStateException, while
                            // END_DATE and DOWNLOAD_DATE may stay null.
                            if (_tmpStartDate == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            final Long _tmp_1;
                            if (_stmt.isNull(_columnIndexOfEndDate)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _stmt.getLong(_columnIndexOfEndDate);
                            }
                            final Date _tmpEndDate;
                            _tmpEndDate = convertersDb.fromTimestamp(_tmp_1);
                            final String _tmpFileUrl;
                            _tmpFileUrl = _stmt.Y1(_columnIndexOfFileUrl);
                            final String _tmpFilePath;
                            _tmpFilePath = _stmt.Y1(_columnIndexOfFilePath);
                            final long _tmpDownloadManagerId;
                            // Read without a null check, unlike the date columns.
                            _tmpDownloadManagerId = _stmt.getLong(_columnIndexOfDownloadManagerId);
                            final DownloadState _tmpDownloadState;
                            final int _tmp_2;
                            // Narrowed to int before conversion, which keeps only the low 32 bits,
                            // so 4294967297 would become 1; ConvertersDb maps the int to a
                            // DownloadState.
                            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfDownloadState));
                            _tmpDownloadState = convertersDb.intToDownloadState(_tmp_2);
                            final Long _tmp_3;
                            if (_stmt.isNull(_columnIndexOfDownloadDate)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _stmt.getLong(_columnIndexOfDownloadDate);
                            }
                            final Date _tmpDownloadDate;
                            _tmpDownloadDate = convertersDb.fromTimestamp(_tmp_3);
                            final Integer _tmp_4;
                            // SEEN has three states: NULL stays null, 0 becomes false and any
                            // other value, such as 2, becomes true.
                            if (_stmt.isNull(_columnIndexOfSeen)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = (int) (_stmt.getLong(_columnIndexOfSeen));
                            }
                            final Boolean _tmpSeen;
                            if (_tmp_4 == null) {
                                _tmpSeen = null;
                            } else {
                                _tmpSeen = _tmp_4 != 0;
                            }
                            final String _tmpUniversalLink;
                            _tmpUniversalLink = _stmt.Y1(_columnIndexOfUniversalLink);
                            final String _tmpShareUrl;
                            _tmpShareUrl = _stmt.Y1(_columnIndexOfShareUrl);
                            final boolean _tmpAutodownload;
                            final int _tmp_5;
                            // AUTODOWNLOAD and IS_PREMIUM are plain booleans with no NULL branch:
                            // any nonzero value is true.
                            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfAutodownload));
                            _tmpAutodownload = _tmp_5 != 0;
                            final boolean _tmpIsPremium;
                            final int _tmp_6;
                            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsPremium));
                            _tmpIsPremium = _tmp_6 != 0;
                            _result = new CatchupEpisodeEntity(_tmpEpisodeId,_tmpShowId,_tmpStartDate,_tmpEndDate,_tmpFileUrl,_tmpFilePath,_tmpDownloadManagerId,_tmpDownloadState,_tmpDownloadDate,_tmpSeen,_tmpUniversalLink,_tmpShareUrl,_tmpAutodownload,_tmpIsPremium);
                        } else {
                            _result = null;
                        }
                        // Returned from inside the try, so the finally block closes the statement
                        // before the caller gets the entity.
                        return _result;
                    } finally {
                        // Runs on success and on failure, including the START_DATE exception, so
                        // the statement is released either way.
                        _stmt.close();
                    }
                }
                // Same statement, binding and per-row decoding as case 0, but the loop collects
                // every matching row.
                default: {
                    SQLiteConnection connection = (SQLiteConnection) p;
                    CatchupEpisodesDao_Impl.Companion companion = CatchupEpisodesDao_Impl.Companion;
                    String _sql = "SELECT * FROM catchup_episodes WHERE EPISODE_ID == ?";
                    SQLiteStatement _stmt = connection.prepare(_sql);
                    try {
                        _stmt.bindText(1, episodeId);
                        final int _columnIndexOfEpisodeId = StatementColumnIndex.getColumnIndex(_stmt, "EPISODE_ID");
                        final int _columnIndexOfShowId = StatementColumnIndex.getColumnIndex(_stmt, "SHOW_ID");
                        final int _columnIndexOfStartDate = StatementColumnIndex.getColumnIndex(_stmt, "START_DATE");
                        final int _columnIndexOfEndDate = StatementColumnIndex.getColumnIndex(_stmt, "END_DATE");
                        final int _columnIndexOfFileUrl = StatementColumnIndex.getColumnIndex(_stmt, "FILE_URL");
                        final int _columnIndexOfFilePath = StatementColumnIndex.getColumnIndex(_stmt, "FILEPATH");
                        final int _columnIndexOfDownloadManagerId = StatementColumnIndex.getColumnIndex(_stmt, "DOWNLOAD_MANAGER_ID");
                        final int _columnIndexOfDownloadState = StatementColumnIndex.getColumnIndex(_stmt, "DOWNLOAD_STATE");
                        final int _columnIndexOfDownloadDate = StatementColumnIndex.getColumnIndex(_stmt, "DOWNLOAD_DATE");
                        final int _columnIndexOfSeen = StatementColumnIndex.getColumnIndex(_stmt, "SEEN");
                        final int _columnIndexOfUniversalLink = StatementColumnIndex.getColumnIndex(_stmt, "UNIVERSAL_LINK");
                        final int _columnIndexOfShareUrl = StatementColumnIndex.getColumnIndex(_stmt, "SHARE_URL");
                        final int _columnIndexOfAutodownload = StatementColumnIndex.getColumnIndex(_stmt, "AUTODOWNLOAD");
                        final int _columnIndexOfIsPremium = StatementColumnIndex.getColumnIndex(_stmt, "IS_PREMIUM");
                        // Starts empty, so a query with no matching rows returns an empty list
                        // rather than null.
                        final List<CatchupEpisodeEntity> _result = new ArrayList<CatchupEpisodeEntity>();
                        while (_stmt.step()) {
                            final CatchupEpisodeEntity _item;
                            final String _tmpEpisodeId;
                            _tmpEpisodeId = _stmt.Y1(_columnIndexOfEpisodeId);
                            final String _tmpShowId;
                            _tmpShowId = _stmt.Y1(_columnIndexOfShowId);
                            final Long _tmp;
                            if (_stmt.isNull(_columnIndexOfStartDate)) {
                                _tmp = null;
                            } else {
                                _tmp = _stmt.getLong(_columnIndexOfStartDate);
                            }
                            final Date _tmpStartDate;
                            // Fetched from the DAO again for each row; only its conversion methods
                            // are used.
                            final ConvertersDb convertersDb = dao.convertersDb;
                            _tmpStartDate = convertersDb.fromTimestamp(_tmp);
                            // One row with a missing start date fails the whole call, and the rows
                            // already collected are discarded.
                            if (_tmpStartDate == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            final Long _tmp_1;
                            if (_stmt.isNull(_columnIndexOfEndDate)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _stmt.getLong(_columnIndexOfEndDate);
                            }
                            final Date _tmpEndDate;
                            _tmpEndDate = convertersDb.fromTimestamp(_tmp_1);
                            final String _tmpFileUrl;
                            _tmpFileUrl = _stmt.Y1(_columnIndexOfFileUrl);
                            final String _tmpFilePath;
                            _tmpFilePath = _stmt.Y1(_columnIndexOfFilePath);
                            final long _tmpDownloadManagerId;
                            _tmpDownloadManagerId = _stmt.getLong(_columnIndexOfDownloadManagerId);
                            final DownloadState _tmpDownloadState;
                            final int _tmp_2;
                            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfDownloadState));
                            _tmpDownloadState = convertersDb.intToDownloadState(_tmp_2);
                            final Long _tmp_3;
                            if (_stmt.isNull(_columnIndexOfDownloadDate)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _stmt.getLong(_columnIndexOfDownloadDate);
                            }
                            final Date _tmpDownloadDate;
                            _tmpDownloadDate = convertersDb.fromTimestamp(_tmp_3);
                            final Integer _tmp_4;
                            if (_stmt.isNull(_columnIndexOfSeen)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = (int) (_stmt.getLong(_columnIndexOfSeen));
                            }
                            final Boolean _tmpSeen;
                            if (_tmp_4 == null) {
                                _tmpSeen = null;
                            } else {
                                _tmpSeen = _tmp_4 != 0;
                            }
                            final String _tmpUniversalLink;
                            _tmpUniversalLink = _stmt.Y1(_columnIndexOfUniversalLink);
                            final String _tmpShareUrl;
                            _tmpShareUrl = _stmt.Y1(_columnIndexOfShareUrl);
                            final boolean _tmpAutodownload;
                            final int _tmp_5;
                            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfAutodownload));
                            _tmpAutodownload = _tmp_5 != 0;
                            final boolean _tmpIsPremium;
                            final int _tmp_6;
                            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsPremium));
                            _tmpIsPremium = _tmp_6 != 0;
                            _item = new CatchupEpisodeEntity(_tmpEpisodeId,_tmpShowId,_tmpStartDate,_tmpEndDate,_tmpFileUrl,_tmpFilePath,_tmpDownloadManagerId,_tmpDownloadState,_tmpDownloadDate,_tmpSeen,_tmpUniversalLink,_tmpShareUrl,_tmpAutodownload,_tmpIsPremium);
                            _result.add(_item);
                        }
                        // The finally block below still closes the statement before this list
                        // reaches the caller.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
            }
        } catch (Throwable th) {
            // rethrow throws the throwable it is given and never returns normally; the throw
            // keyword here only lets the compiler see invoke ends, so a checked exception from the
            // database leaves unwrapped.
            throw rethrow(th);
        }
    }

    // Rethrows the throwable unchanged, including checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the same throwable object
        // propagates, whatever its real type.
        throw (T) thrown;
    }
}
