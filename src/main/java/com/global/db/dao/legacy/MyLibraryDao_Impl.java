/*
 * Reads podcast episodes, together with the shows they belong to, from a Room database, filtered
 * by a list of schedule show ids. loadEpisodesByScheduleShowsIds builds the SQL with one bound
 * argument per id, then hands a Callable to RxSingles.createSingle. The cursor is opened, read and
 * closed inside that callable, so the query runs when the callable is invoked, not when the method
 * returns. Each joined row becomes one ShowDownload that pairs a PodcastShowsEntity with a
 * PodcastEpisodesEntity. Enum, date, boolean and category columns are turned into objects through
 * the DAO's single ConvertersDb instance.
 */
package com.global.db.dao.legacy;

import common.ViewStateConsumer;

import helpers.ProviderAdapter;

import queries.QueryRunner;

import sql.SqlPlaceholders;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.global.db.ConvertersDb;
import com.global.db.ShowDownload;
import com.global.db.dao.podcast.PodcastEpisodesEntity;
import com.global.db.dao.podcast.PodcastShowsEntity;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import rx.RxSingles;

public final class MyLibraryDao_Impl implements MyLibraryDao {

  /**
   * Read only inside the callable, where it is passed to QueryRunner.query along with the bound
   * statement.
   */
  public final RoomDatabase database;

  /**
   * Created here rather than supplied from outside, and shared by every row read through this DAO.
   */
  public final ConvertersDb converters = new ConvertersDb();

  public MyLibraryDao_Impl(RoomDatabase database) {
    this.database = database;
  }

  /**
   * Returns an empty list, since the only converter this DAO uses is the one it builds itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Single<List<ShowDownload>> loadEpisodesByScheduleShowsIds(List<String> ids) {
    // Show columns are renamed with a SHOW_ prefix because episodes.* also supplies TITLE, AUTHOR,
    // DESCRIPTION and IMAGE_URL. Without the aliases, the cursor would hold two columns with each
    // of those names, and the lookups below could resolve the wrong one. The IN list is left open
    // here so the placeholders can be added after it.
    final StringBuilder _stringBuilder = ViewStateConsumer.newStringBuilder("SELECT\n" +
            "                    PK_SHOW_ID as SHOW_PK_SHOW_ID,\n" +
            "                    SCHEDULE_SHOW_ID as SHOW_SCHEDULE_SHOW_ID,\n" +
            "                    SHOW_ID as SHOW_SHOW_ID,\n" +
            "                    shows.TITLE AS SHOW_TITLE,\n" +
            "                    shows.AUTHOR AS SHOW_AUTHOR,\n" +
            "                    SHOW_TYPE as SHOW_SHOW_TYPE,\n" +
            "                    shows.IMAGE_URL AS SHOW_IMAGE_URL,\n" +
            "                    shows.DESCRIPTION as SHOW_DESCRIPTION,\n" +
            "                    CATEGORIES SHOW_CATEGORIES,\n" +
            "                    IS_SUBSCRIBED SHOW_IS_SUBSCRIBED,\n" +
            "                    episodes.*\n" +
            "        FROM episodes\n" +
            "        INNER JOIN shows ON episodes.FK_SHOW_ID=shows.PK_SHOW_ID\n" +
            "        WHERE SCHEDULE_SHOW_ID IN (");
    // The bind loop fills indices 1 to ids.size(), so the placeholders appended here must number
    // exactly ids.size(). For example, three ids bind arguments 1, 2 and 3.
    final int _inputSize = ids.size();
    SqlPlaceholders.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(_inputSize, _sql);
    // SQLite argument indices start at 1. A null id is bound as SQL NULL, which never compares
    // equal inside IN, so it matches no row. A duplicate id only repeats an argument and does not
    // duplicate result rows.
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxSingles.createSingle(new Callable<List<ShowDownload>>() {
      @Override
      public List<ShowDownload> call() throws Exception {
        // Runs on whichever thread invokes call. The finally block closes the cursor even when a
        // column lookup or row conversion throws.
        final Cursor _cursor = QueryRunner.query(database, _statement);
        try {
          // Column positions are resolved once by name, before the loop, so each row is then read
          // by index. The SHOW_ names find the aliased show columns.
          final int _cursorIndexOfPkShowId = ProviderAdapter.getColumnIndexOrThrow(_cursor, "SHOW_PK_SHOW_ID");
          final int _cursorIndexOfScheduleShowId = ProviderAdapter.getColumnIndexOrThrow(_cursor, "SHOW_SCHEDULE_SHOW_ID");
          final int _cursorIndexOfShowId = ProviderAdapter.getColumnIndexOrThrow(_cursor, "SHOW_SHOW_ID");
          final int _cursorIndexOfTitle = ProviderAdapter.getColumnIndexOrThrow(_cursor, "SHOW_TITLE");
          final int _cursorIndexOfAuthor = ProviderAdapter.getColumnIndexOrThrow(_cursor, "SHOW_AUTHOR");
          final int _cursorIndexOfShowType = ProviderAdapter.getColumnIndexOrThrow(_cursor, "SHOW_SHOW_TYPE");
          final int _cursorIndexOfImageUrl = ProviderAdapter.getColumnIndexOrThrow(_cursor, "SHOW_IMAGE_URL");
          final int _cursorIndexOfDescription = ProviderAdapter.getColumnIndexOrThrow(_cursor, "SHOW_DESCRIPTION");
          final int _cursorIndexOfCategories = ProviderAdapter.getColumnIndexOrThrow(_cursor, "SHOW_CATEGORIES");
          final int _cursorIndexOfIsSubscribed = ProviderAdapter.getColumnIndexOrThrow(_cursor, "SHOW_IS_SUBSCRIBED");
          final int _cursorIndexOfPkEpisodeId = ProviderAdapter.getColumnIndexOrThrow(_cursor, "PK_EPISODE_ID");
          final int _cursorIndexOfFkShowId = ProviderAdapter.getColumnIndexOrThrow(_cursor, "FK_SHOW_ID");
          final int _cursorIndexOfEpisodeId = ProviderAdapter.getColumnIndexOrThrow(_cursor, "EPISODE_ID");
          final int _cursorIndexOfHref = ProviderAdapter.getColumnIndexOrThrow(_cursor, "HREF");
          final int _cursorIndexOfAirtime = ProviderAdapter.getColumnIndexOrThrow(_cursor, "AIRTIME");
          // The unsuffixed TITLE, AUTHOR, DESCRIPTION and IMAGE_URL lookups resolve to the
          // episode's own columns from episodes.*. The _1 suffix keeps these indices apart from
          // the show's aliased copies.
          final int _cursorIndexOfTitle_1 = ProviderAdapter.getColumnIndexOrThrow(_cursor, "TITLE");
          final int _cursorIndexOfAuthor_1 = ProviderAdapter.getColumnIndexOrThrow(_cursor, "AUTHOR");
          final int _cursorIndexOfDescription_1 = ProviderAdapter.getColumnIndexOrThrow(_cursor, "DESCRIPTION");
          final int _cursorIndexOfExplicit = ProviderAdapter.getColumnIndexOrThrow(_cursor, "EXPLICIT");
          final int _cursorIndexOfSize = ProviderAdapter.getColumnIndexOrThrow(_cursor, "SIZE");
          final int _cursorIndexOfDuration = ProviderAdapter.getColumnIndexOrThrow(_cursor, "DURATION");
          final int _cursorIndexOfPubDate = ProviderAdapter.getColumnIndexOrThrow(_cursor, "PUB_DATE");
          final int _cursorIndexOfExtPubDate = ProviderAdapter.getColumnIndexOrThrow(_cursor, "EXT_PUB_DATE");
          final int _cursorIndexOfRemoteUrl = ProviderAdapter.getColumnIndexOrThrow(_cursor, "REMOTE_URL");
          final int _cursorIndexOfDownloadManagerId = ProviderAdapter.getColumnIndexOrThrow(_cursor, "DOWNLOAD_MANAGER_ID");
          final int _cursorIndexOfDownloadState = ProviderAdapter.getColumnIndexOrThrow(_cursor, "DOWNLOAD_STATE");
          final int _cursorIndexOfDownloadTime = ProviderAdapter.getColumnIndexOrThrow(_cursor, "DOWNLOAD_TIME");
          final int _cursorIndexOfFilepath = ProviderAdapter.getColumnIndexOrThrow(_cursor, "FILEPATH");
          final int _cursorIndexOfImageUrl_1 = ProviderAdapter.getColumnIndexOrThrow(_cursor, "IMAGE_URL");
          final int _cursorIndexOfUniversalLink = ProviderAdapter.getColumnIndexOrThrow(_cursor, "UNIVERSAL_LINK");
          final int _cursorIndexOfSeen = ProviderAdapter.getColumnIndexOrThrow(_cursor, "SEEN");
          final int _cursorIndexOfNextContentLinkHref = ProviderAdapter.getColumnIndexOrThrow(_cursor, "NEXT_CONTENT_LINK_HREF");
          final int _cursorIndexOfNextContentLinkType = ProviderAdapter.getColumnIndexOrThrow(_cursor, "NEXT_CONTENT_LINK_TYPE");
          final int _cursorIndexOfAutodownload = ProviderAdapter.getColumnIndexOrThrow(_cursor, "AUTODOWNLOAD");
          // Capacity is the row count, since each row yields exactly one ShowDownload. An empty
          // result returns an empty list, not null.
          final List<ShowDownload> _result = new ArrayList<ShowDownload>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PodcastShowsEntity _tmpPodcastShowsEntity;
            // The fourth constructor argument is always null and is not read from the query.
            // SHOW_IS_SUBSCRIBED is stored as an integer, and any non-zero value reads as true.
            _tmpPodcastShowsEntity = new PodcastShowsEntity(_cursor.getLong(_cursorIndexOfPkShowId),
                _cursor.getInt(_cursorIndexOfScheduleShowId),
                _cursor.isNull(_cursorIndexOfShowId) ? null : _cursor.getString(_cursorIndexOfShowId),
                null,
                _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
                _cursor.isNull(_cursorIndexOfAuthor) ? null : _cursor.getString(_cursorIndexOfAuthor),
                converters.intToShowType(_cursor.getInt(_cursorIndexOfShowType)),
                _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl),
                _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription),
                converters.toCategoryItemListFromString(_cursor.isNull(_cursorIndexOfCategories) ? null : _cursor.getString(_cursorIndexOfCategories)),
                _cursor.getInt(_cursorIndexOfIsSubscribed) != 0);
            // AIRTIME and DOWNLOAD_TIME must be non-null. A NULL column, or a value the converter
            // maps to null, throws IllegalStateException and aborts the whole read, so no partial
            // list is returned.
            final Date _tmpAirtime = converters.fromTimestamp(_cursor.isNull(_cursorIndexOfAirtime) ? null : _cursor.getLong(_cursorIndexOfAirtime));
            if (_tmpAirtime == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            final Date _tmpDownloadTime = converters.fromTimestamp(_cursor.isNull(_cursorIndexOfDownloadTime) ? null : _cursor.getLong(_cursorIndexOfDownloadTime));
            if (_tmpDownloadTime == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            final PodcastEpisodesEntity _tmpPodcastEpisodesEntity;
            // EXPLICIT, SEEN and AUTODOWNLOAD use the same non-zero-is-true rule. DOWNLOAD_STATE
            // and NEXT_CONTENT_LINK_TYPE are read as integers and passed through the converters.
            _tmpPodcastEpisodesEntity = new PodcastEpisodesEntity(_cursor.getLong(_cursorIndexOfPkEpisodeId),
                _cursor.getLong(_cursorIndexOfFkShowId),
                _cursor.isNull(_cursorIndexOfEpisodeId) ? null : _cursor.getString(_cursorIndexOfEpisodeId),
                _cursor.isNull(_cursorIndexOfHref) ? null : _cursor.getString(_cursorIndexOfHref),
                _tmpAirtime,
                _cursor.isNull(_cursorIndexOfTitle_1) ? null : _cursor.getString(_cursorIndexOfTitle_1),
                _cursor.isNull(_cursorIndexOfAuthor_1) ? null : _cursor.getString(_cursorIndexOfAuthor_1),
                _cursor.isNull(_cursorIndexOfDescription_1) ? null : _cursor.getString(_cursorIndexOfDescription_1),
                _cursor.getInt(_cursorIndexOfExplicit) != 0,
                _cursor.getLong(_cursorIndexOfSize),
                _cursor.getLong(_cursorIndexOfDuration),
                _cursor.isNull(_cursorIndexOfPubDate) ? null : _cursor.getString(_cursorIndexOfPubDate),
                _cursor.isNull(_cursorIndexOfExtPubDate) ? null : _cursor.getString(_cursorIndexOfExtPubDate),
                _cursor.isNull(_cursorIndexOfRemoteUrl) ? null : _cursor.getString(_cursorIndexOfRemoteUrl),
                _cursor.getLong(_cursorIndexOfDownloadManagerId),
                converters.intToDownloadState(_cursor.getInt(_cursorIndexOfDownloadState)),
                _tmpDownloadTime,
                _cursor.isNull(_cursorIndexOfFilepath) ? null : _cursor.getString(_cursorIndexOfFilepath),
                _cursor.isNull(_cursorIndexOfImageUrl_1) ? null : _cursor.getString(_cursorIndexOfImageUrl_1),
                _cursor.isNull(_cursorIndexOfUniversalLink) ? null : _cursor.getString(_cursorIndexOfUniversalLink),
                _cursor.getInt(_cursorIndexOfSeen) != 0,
                _cursor.isNull(_cursorIndexOfNextContentLinkHref) ? null : _cursor.getString(_cursorIndexOfNextContentLinkHref),
                converters.intToLinkType(_cursor.getInt(_cursorIndexOfNextContentLinkType)),
                _cursor.getInt(_cursorIndexOfAutodownload) != 0);
            // Show and episode come from the same joined row. A show with several matching
            // episodes therefore appears in several ShowDownload objects, each holding its own
            // PodcastShowsEntity instance.
            _result.add(new ShowDownload(_tmpPodcastShowsEntity, _tmpPodcastEpisodesEntity));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The garbage collector invokes this when it finalizes the callable, not call itself. The
      // statement therefore stays referenced by this callable however many times call runs.
      @Override
      public final void finalize() {
        _statement.d();
      }
    });
  }
}
