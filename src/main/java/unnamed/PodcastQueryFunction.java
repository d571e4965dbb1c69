/*
 * Runs one of several fixed SQLite reads, or one delegated write, against the podcast shows and
 * episodes tables, and turns the result rows into PodcastShowsEntity, PodcastEpisodesEntity or
 * ShowDownload objects. The kind code picks the operation. Each instance holds a single text key,
 * a PodcastsDao_Impl whose converters field decodes dates, enums and category lists, and that
 * kind. invoke takes the connection, binds the key as the query's only parameter, looks up column
 * positions by name, steps the statement and builds entities from each row. Single-row kinds
 * return the first match or null, and list kinds return every match or an empty list.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.global.db.ConvertersDb;
import com.global.db.DownloadState;
import com.global.db.ShowDownload;
import com.global.db.dao.podcast.PodcastEpisodesEntity;
import com.global.db.dao.podcast.PodcastShowsEntity;
import com.global.db.dao.podcast.PodcastsDao_Impl;
import com.global.guacamole.download.CategoryItem;
import com.global.guacamole.download.ShowType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Implements Function1 so the query can be handed around as a plain function of the connection;
 * invoke receives that connection as an untyped Object. All three fields are final and set once in
 * a constructor, so one instance always runs the same operation with the same key. The rows it
 * returns still follow whatever the database holds at the moment it is applied.
 */
public final class PodcastQueryFunction implements Function1 {

    /**
     * Text bound as parameter 1 of every query in invoke. Depending on kind it is compared with
     * episodes.EPISODE_ID, shows.SHOW_ID or shows.HREF. For kind 4 it is not bound here at all but
     * passed to setAllEpisodesAsSeenTransaction along with the dao and connection.
     */
    public final String key;

    /**
     * Source of the converters object that decodes every Date, DownloadState, ShowType and
     * category list read below. For kind 4 it is also the first argument of the static transaction
     * method, so it must be the dao the connection belongs with.
     */
    public final PodcastsDao_Impl dao;

    // Selects which query invoke() runs.
    public final byte kind;

    /**
     * Kind 3 reads every episodes row whose EPISODE_ID equals key into a list, in the order the
     * statement steps through them. Unlike the single-row episode reads, no match gives an empty
     * ArrayList rather than null. A row whose AIRTIME or DOWNLOAD_TIME converts to a null Date
     * throws out of the whole call, and rows already built are dropped with the list.
     */
    private Object queryEpisodes(Object input) throws Exception {
        String key = this.key;
        PodcastsDao_Impl dao = this.dao;
        // The input must be a SQLiteConnection. Anything else fails this cast with
        // ClassCastException, which leaves through the catch in invoke unchanged.
        SQLiteConnection _connection = (SQLiteConnection) input;
        // Prepared before the try, so a failure here leaves nothing open to close. From this point
        // on, the finally block below is responsible for closing the statement.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM episodes WHERE EPISODE_ID == ?");

        List<PodcastEpisodesEntity> _result;
        try {
            // Parameter positions are 1-based, so 1 fills the single ? in the WHERE clause.
            // Binding must come before the first step, because stepping runs the query with
            // whatever is bound at that moment.
            _stmt.bindText(1, key);
            // Every column position is resolved by name once, before the first step, so the loop
            // can then read each row by position. If a column name is changed in the table, the
            // matching string here has to change with it.
            int _cursorIndexOfPkEpisodeId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "PK_EPISODE_ID");
            int _cursorIndexOfFkShowId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "FK_SHOW_ID");
            int _cursorIndexOfEpisodeId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "EPISODE_ID");
            int _cursorIndexOfHref = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "HREF");
            int _cursorIndexOfAirtime = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "AIRTIME");
            int _cursorIndexOfTitle = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "TITLE");
            int _cursorIndexOfAuthor = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "AUTHOR");
            int _cursorIndexOfDescription = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "DESCRIPTION");
            int _cursorIndexOfExplicit = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "EXPLICIT");
            int _cursorIndexOfHasVideo = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "HAS_VIDEO");
            int _cursorIndexOfSize = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SIZE");
            int _cursorIndexOfDuration = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "DURATION");
            int _cursorIndexOfPubDate = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "PUB_DATE");
            int _cursorIndexOfExtPubDate = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "EXT_PUB_DATE");
            int _cursorIndexOfRemoteUrl = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "REMOTE_URL");
            int _cursorIndexOfDownloadManagerId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "DOWNLOAD_MANAGER_ID");
            int _cursorIndexOfDownloadState = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "DOWNLOAD_STATE");
            int _cursorIndexOfDownloadTime = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "DOWNLOAD_TIME");
            int _cursorIndexOfFilePath = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "FILEPATH");
            int _cursorIndexOfImageUrl = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "IMAGE_URL");
            int _cursorIndexOfUniversalLink = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "UNIVERSAL_LINK");
            int _cursorIndexOfShareUrl = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SHARE_URL");
            int _cursorIndexOfSeen = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SEEN");
            int _cursorIndexOfNextContentId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "NEXT_CONTENT_ID");
            int _cursorIndexOfAutodownload = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "AUTODOWNLOAD");
            int _cursorIndexOfParentLabel = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "PARENT_LABEL");
            int _cursorIndexOfParentHref = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "PARENT_HREF");
            int _cursorIndexOfIsPremium = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "IS_PREMIUM");
            int _cursorIndexOfIsSubscribersOnly = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "IS_SUBSCRIBERS_ONLY");
            // The list is created only after all index lookups have run, and it is new on every
            // call, so results from one invocation never leak into another.
            _result = new ArrayList<>();
            // step returns false once no rows remain. With no matching row the body never runs and
            // the empty list is returned. With three matching rows, three entities are added in
            // step order.
            while (_stmt.step()) {
                long _tmpPkEpisodeId = _stmt.getLong(_cursorIndexOfPkEpisodeId);
                long _tmpFkShowId = _stmt.getLong(_cursorIndexOfFkShowId);
                String _tmpEpisodeId = _stmt.getText(_cursorIndexOfEpisodeId);
                // For nullable text columns, isNull is checked first so that SQL NULL becomes Java
                // null. The entity therefore receives either the stored text or null.
                String _tmpHref = _stmt.isNull(_cursorIndexOfHref) ? null : _stmt.getText(_cursorIndexOfHref);
                // AIRTIME is boxed to Long so that a NULL column reaches the converter as null
                // rather than as a numeric value.
                Long _tmpAirtime = _stmt.isNull(_cursorIndexOfAirtime) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfAirtime));
                // The converters object is read from the dao on each row. The same ConvertersDb
                // instance also decodes DOWNLOAD_STATE and DOWNLOAD_TIME further down.
                ConvertersDb _converters = dao.converters;
                Date _tmpAirtimeDate = _converters.fromTimestamp(_tmpAirtime);
                // The entity needs a non-null Date, so a null converter result stops the mapping
                // with IllegalStateException. The finally block still closes the statement, and no
                // list is returned to the caller.
                if (_tmpAirtimeDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                String _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                String _tmpAuthor = _stmt.isNull(_cursorIndexOfAuthor) ? null : _stmt.getText(_cursorIndexOfAuthor);
                String _tmpDescription = _stmt.isNull(_cursorIndexOfDescription) ? null : _stmt.getText(_cursorIndexOfDescription);
                // SQLite stores these flags as integers. The long is narrowed to int and any
                // nonzero value reads as true. So 1 gives true and 0 gives false, while 4294967296
                // keeps only its low 32 bits, which are 0, and reads as false.
                boolean _tmpExplicit = (int) _stmt.getLong(_cursorIndexOfExplicit) != 0;
                boolean _tmpHasVideo = (int) _stmt.getLong(_cursorIndexOfHasVideo) != 0;
                long _tmpSize = _stmt.getLong(_cursorIndexOfSize);
                long _tmpDuration = _stmt.getLong(_cursorIndexOfDuration);
                String _tmpPubDate = _stmt.isNull(_cursorIndexOfPubDate) ? null : _stmt.getText(_cursorIndexOfPubDate);
                String _tmpExtPubDate = _stmt.isNull(_cursorIndexOfExtPubDate) ? null : _stmt.getText(_cursorIndexOfExtPubDate);
                String _tmpRemoteUrl = _stmt.getText(_cursorIndexOfRemoteUrl);
                long _tmpDownloadManagerId = _stmt.getLong(_cursorIndexOfDownloadManagerId);
                // The stored integer is narrowed to int and handed to intToDownloadState. Which
                // number means which state is decided entirely inside the converter.
                DownloadState _tmpDownloadState = _converters.intToDownloadState((int) _stmt.getLong(_cursorIndexOfDownloadState));
                // Same null-preserving boxing as AIRTIME. The same non-null Date requirement is
                // enforced on the next line.
                Date _tmpDownloadTimeDate = _converters.fromTimestamp(_stmt.isNull(_cursorIndexOfDownloadTime) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDownloadTime)));
                if (_tmpDownloadTimeDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                String _tmpFilePath = _stmt.getText(_cursorIndexOfFilePath);
                String _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl);
                String _tmpUniversalLink = _stmt.getText(_cursorIndexOfUniversalLink);
                String _tmpShareUrl = _stmt.getText(_cursorIndexOfShareUrl);
                boolean _tmpSeen = (int) _stmt.getLong(_cursorIndexOfSeen) != 0;
                String _tmpNextContentId = _stmt.isNull(_cursorIndexOfNextContentId) ? null : _stmt.getText(_cursorIndexOfNextContentId);
                boolean _tmpAutodownload = (int) _stmt.getLong(_cursorIndexOfAutodownload) != 0;
                String _tmpParentLabel = _stmt.isNull(_cursorIndexOfParentLabel) ? null : _stmt.getText(_cursorIndexOfParentLabel);
                String _tmpParentHref = _stmt.isNull(_cursorIndexOfParentHref) ? null : _stmt.getText(_cursorIndexOfParentHref);
                boolean _tmpIsPremium = (int) _stmt.getLong(_cursorIndexOfIsPremium) != 0;
                boolean _tmpIsSubscribersOnly = (int) _stmt.getLong(_cursorIndexOfIsSubscribersOnly) != 0;
                // Arguments are positional and must stay in the PodcastEpisodesEntity
                // constructor's order: 29 values. Two of them are the converted Dates and one is
                // the DownloadState.
                _result.add(new PodcastEpisodesEntity(_tmpPkEpisodeId, _tmpFkShowId, _tmpEpisodeId, _tmpHref, _tmpAirtimeDate, _tmpTitle, _tmpAuthor, _tmpDescription, _tmpExplicit, _tmpHasVideo, _tmpSize, _tmpDuration, _tmpPubDate, _tmpExtPubDate, _tmpRemoteUrl, _tmpDownloadManagerId, _tmpDownloadState, _tmpDownloadTimeDate, _tmpFilePath, _tmpImageUrl, _tmpUniversalLink, _tmpShareUrl, _tmpSeen, _tmpNextContentId, _tmpAutodownload, _tmpParentLabel, _tmpParentHref, _tmpIsPremium, _tmpIsSubscribersOnly));
            }
        } finally {
            // Runs after a normal finish and after any exception, including the
            // IllegalStateException from a date check. The statement is therefore always released
            // before the result or the error leaves the method.
            _stmt.close();
        }
        return _result;
    }

    /**
     * Kind 7 finds the show that owns the episode whose EPISODE_ID equals key, by joining episodes
     * to shows on FK_SHOW_ID = PK_SHOW_ID. Only the first joined row is mapped into a
     * PodcastShowsEntity. If no episode matches, or the episode's FK_SHOW_ID matches no show, the
     * inner join yields no rows and null is returned.
     */
    private Object queryShowForEpisode(Object input) throws Exception {
        String key = this.key;
        // Converters are fetched once up front, because show mapping needs them only for SHOW_TYPE
        // and CATEGORIES.
        ConvertersDb _converters = this.dao.converters;
        SQLiteConnection _connection = (SQLiteConnection) input;
        // SELECT * over the join returns columns from both tables in a single row. The lookups
        // below take the show entity's fields by name from that combined row.
        SQLiteStatement _stmt = _connection.prepare("SELECT *\n        FROM shows\n        INNER JOIN episodes ON episodes.FK_SHOW_ID=shows.PK_SHOW_ID\n        WHERE episodes.EPISODE_ID == ?");

        PodcastShowsEntity _result;
        try {
            // Starting at null makes "no row" come back as null and keeps _result definitely
            // assigned once the try ends.
            _result = null;
            _stmt.bindText(1, key);
            int _cursorIndexOfPkShowId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "PK_SHOW_ID");
            int _cursorIndexOfScheduleShowId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SCHEDULE_SHOW_ID");
            int _cursorIndexOfShowId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SHOW_ID");
            int _cursorIndexOfHref = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "HREF");
            int _cursorIndexOfTitle = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "TITLE");
            int _cursorIndexOfAuthor = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "AUTHOR");
            int _cursorIndexOfShowType = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SHOW_TYPE");
            int _cursorIndexOfImageUrl = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "IMAGE_URL");
            int _cursorIndexOfDescription = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "DESCRIPTION");
            int _cursorIndexOfCategories = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "CATEGORIES");
            int _cursorIndexOfIsSubscribed = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "IS_SUBSCRIBED");
            int _cursorIndexOfIsSubscribedToBundleExpression = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION");
            // This is an if rather than a while, so only the first row is read and any further
            // matches are ignored.
            if (_stmt.step()) {
                long _tmpPkShowId = _stmt.getLong(_cursorIndexOfPkShowId);
                // SCHEDULE_SHOW_ID is narrowed from long to int, keeping only the low 32 bits. For
                // example, a stored 2147483648 would become -2147483648.
                int _tmpScheduleShowId = (int) _stmt.getLong(_cursorIndexOfScheduleShowId);
                String _tmpShowId = _stmt.getText(_cursorIndexOfShowId);
                String _tmpHref = _stmt.isNull(_cursorIndexOfHref) ? null : _stmt.getText(_cursorIndexOfHref);
                String _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                String _tmpAuthor = _stmt.isNull(_cursorIndexOfAuthor) ? null : _stmt.getText(_cursorIndexOfAuthor);
                // SHOW_TYPE is stored as an integer and turned into a ShowType by the converter.
                ShowType _tmpShowType = _converters.intToShowType((int) _stmt.getLong(_cursorIndexOfShowType));
                String _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl);
                String _tmpDescription = _stmt.isNull(_cursorIndexOfDescription) ? null : _stmt.getText(_cursorIndexOfDescription);
                // CATEGORIES is a single text value that may be NULL. It is passed to the
                // converter as is, null included, and the converter builds the CategoryItem list
                // the entity takes.
                String _tmpCategoriesText = _stmt.isNull(_cursorIndexOfCategories) ? null : _stmt.getText(_cursorIndexOfCategories);
                List<CategoryItem> _tmpCategories = _converters.toCategoryItemListFromString(_tmpCategoriesText);
                boolean _tmpIsSubscribed = (int) _stmt.getLong(_cursorIndexOfIsSubscribed) != 0;
                String _tmpIsSubscribedToBundleExpression = _stmt.getText(_cursorIndexOfIsSubscribedToBundleExpression);
                // Twelve positional arguments in PodcastShowsEntity constructor order. Every show
                // mapping in this class passes them in this same order.
                _result = new PodcastShowsEntity(_tmpPkShowId, _tmpScheduleShowId, _tmpShowId, _tmpHref, _tmpTitle, _tmpAuthor, _tmpShowType, _tmpImageUrl, _tmpDescription, _tmpCategories, _tmpIsSubscribed, _tmpIsSubscribedToBundleExpression);
            }
        } finally {
            _stmt.close();
        }
        return _result;
    }

    /**
     * Kind 5 looks up one show whose SHOW_ID equals key. It returns the first matching row as a
     * PodcastShowsEntity, or null when nothing matches. It runs the same statement and mapping as
     * case 2 and the default branch of invoke.
     */
    private Object queryShowById(Object input) throws Exception {
        String key = this.key;
        ConvertersDb _converters = this.dao.converters;
        SQLiteConnection _connection = (SQLiteConnection) input;
        // A single-table query, so the unqualified column names below can only refer to shows
        // columns.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM shows WHERE SHOW_ID == ?");

        PodcastShowsEntity _result;
        try {
            _result = null;
            _stmt.bindText(1, key);
            int _cursorIndexOfPkShowId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "PK_SHOW_ID");
            int _cursorIndexOfScheduleShowId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SCHEDULE_SHOW_ID");
            int _cursorIndexOfShowId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SHOW_ID");
            int _cursorIndexOfHref = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "HREF");
            int _cursorIndexOfTitle = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "TITLE");
            int _cursorIndexOfAuthor = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "AUTHOR");
            int _cursorIndexOfShowType = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SHOW_TYPE");
            int _cursorIndexOfImageUrl = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "IMAGE_URL");
            int _cursorIndexOfDescription = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "DESCRIPTION");
            int _cursorIndexOfCategories = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "CATEGORIES");
            int _cursorIndexOfIsSubscribed = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "IS_SUBSCRIBED");
            int _cursorIndexOfIsSubscribedToBundleExpression = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION");
            // Only the first matching row is mapped. If several shows share a SHOW_ID, any after
            // the first are ignored.
            if (_stmt.step()) {
                long _tmpPkShowId = _stmt.getLong(_cursorIndexOfPkShowId);
                int _tmpScheduleShowId = (int) _stmt.getLong(_cursorIndexOfScheduleShowId);
                String _tmpShowId = _stmt.getText(_cursorIndexOfShowId);
                String _tmpHref = _stmt.isNull(_cursorIndexOfHref) ? null : _stmt.getText(_cursorIndexOfHref);
                String _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                String _tmpAuthor = _stmt.isNull(_cursorIndexOfAuthor) ? null : _stmt.getText(_cursorIndexOfAuthor);
                ShowType _tmpShowType = _converters.intToShowType((int) _stmt.getLong(_cursorIndexOfShowType));
                String _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl);
                String _tmpDescription = _stmt.isNull(_cursorIndexOfDescription) ? null : _stmt.getText(_cursorIndexOfDescription);
                String _tmpCategoriesText = _stmt.isNull(_cursorIndexOfCategories) ? null : _stmt.getText(_cursorIndexOfCategories);
                List<CategoryItem> _tmpCategories = _converters.toCategoryItemListFromString(_tmpCategoriesText);
                boolean _tmpIsSubscribed = (int) _stmt.getLong(_cursorIndexOfIsSubscribed) != 0;
                String _tmpIsSubscribedToBundleExpression = _stmt.getText(_cursorIndexOfIsSubscribedToBundleExpression);
                _result = new PodcastShowsEntity(_tmpPkShowId, _tmpScheduleShowId, _tmpShowId, _tmpHref, _tmpTitle, _tmpAuthor, _tmpShowType, _tmpImageUrl, _tmpDescription, _tmpCategories, _tmpIsSubscribed, _tmpIsSubscribedToBundleExpression);
            }
        } finally {
            _stmt.close();
        }
        return _result;
    }

    /**
     * Kind 6 fetches one show whose HREF equals key and returns the first row, or null if none
     * matches. The statement and mapping are the same as in queryShowByHrefSingle, which serves
     * kind 9.
     */
    private Object queryShowByHref(Object input) throws Exception {
        String key = this.key;
        ConvertersDb _converters = this.dao.converters;
        SQLiteConnection _connection = (SQLiteConnection) input;
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM shows WHERE HREF == ?");

        PodcastShowsEntity _result;
        try {
            _result = null;
            _stmt.bindText(1, key);
            int _cursorIndexOfPkShowId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "PK_SHOW_ID");
            int _cursorIndexOfScheduleShowId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SCHEDULE_SHOW_ID");
            int _cursorIndexOfShowId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SHOW_ID");
            int _cursorIndexOfHref = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "HREF");
            int _cursorIndexOfTitle = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "TITLE");
            int _cursorIndexOfAuthor = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "AUTHOR");
            int _cursorIndexOfShowType = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SHOW_TYPE");
            int _cursorIndexOfImageUrl = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "IMAGE_URL");
            int _cursorIndexOfDescription = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "DESCRIPTION");
            int _cursorIndexOfCategories = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "CATEGORIES");
            int _cursorIndexOfIsSubscribed = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "IS_SUBSCRIBED");
            int _cursorIndexOfIsSubscribedToBundleExpression = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION");
            // Only the first matching row is read. If no show has this HREF, _result keeps its
            // null value.
            if (_stmt.step()) {
                long _tmpPkShowId = _stmt.getLong(_cursorIndexOfPkShowId);
                int _tmpScheduleShowId = (int) _stmt.getLong(_cursorIndexOfScheduleShowId);
                String _tmpShowId = _stmt.getText(_cursorIndexOfShowId);
                String _tmpHref = _stmt.isNull(_cursorIndexOfHref) ? null : _stmt.getText(_cursorIndexOfHref);
                String _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                String _tmpAuthor = _stmt.isNull(_cursorIndexOfAuthor) ? null : _stmt.getText(_cursorIndexOfAuthor);
                ShowType _tmpShowType = _converters.intToShowType((int) _stmt.getLong(_cursorIndexOfShowType));
                String _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl);
                String _tmpDescription = _stmt.isNull(_cursorIndexOfDescription) ? null : _stmt.getText(_cursorIndexOfDescription);
                String _tmpCategoriesText = _stmt.isNull(_cursorIndexOfCategories) ? null : _stmt.getText(_cursorIndexOfCategories);
                List<CategoryItem> _tmpCategories = _converters.toCategoryItemListFromString(_tmpCategoriesText);
                boolean _tmpIsSubscribed = (int) _stmt.getLong(_cursorIndexOfIsSubscribed) != 0;
                String _tmpIsSubscribedToBundleExpression = _stmt.getText(_cursorIndexOfIsSubscribedToBundleExpression);
                _result = new PodcastShowsEntity(_tmpPkShowId, _tmpScheduleShowId, _tmpShowId, _tmpHref, _tmpTitle, _tmpAuthor, _tmpShowType, _tmpImageUrl, _tmpDescription, _tmpCategories, _tmpIsSubscribed, _tmpIsSubscribedToBundleExpression);
            }
        } finally {
            _stmt.close();
        }
        return _result;
    }

    /**
     * Kind 8 reads a single episode by EPISODE_ID with the same SQL as queryEpisodes. It returns
     * only the first row as a PodcastEpisodesEntity, or null if there is none. Case 0 of invoke
     * does the same thing inline.
     */
    private Object queryEpisodeById(Object input) throws Exception {
        String key = this.key;
        PodcastsDao_Impl dao = this.dao;
        SQLiteConnection _connection = (SQLiteConnection) input;
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM episodes WHERE EPISODE_ID == ?");

        PodcastEpisodesEntity _result;
        try {
            // A null start value is what the caller sees when no episode has this id.
            _result = null;
            _stmt.bindText(1, key);
            int _cursorIndexOfPkEpisodeId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "PK_EPISODE_ID");
            int _cursorIndexOfFkShowId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "FK_SHOW_ID");
            int _cursorIndexOfEpisodeId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "EPISODE_ID");
            int _cursorIndexOfHref = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "HREF");
            int _cursorIndexOfAirtime = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "AIRTIME");
            int _cursorIndexOfTitle = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "TITLE");
            int _cursorIndexOfAuthor = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "AUTHOR");
            int _cursorIndexOfDescription = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "DESCRIPTION");
            int _cursorIndexOfExplicit = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "EXPLICIT");
            int _cursorIndexOfHasVideo = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "HAS_VIDEO");
            int _cursorIndexOfSize = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SIZE");
            int _cursorIndexOfDuration = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "DURATION");
            int _cursorIndexOfPubDate = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "PUB_DATE");
            int _cursorIndexOfExtPubDate = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "EXT_PUB_DATE");
            int _cursorIndexOfRemoteUrl = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "REMOTE_URL");
            int _cursorIndexOfDownloadManagerId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "DOWNLOAD_MANAGER_ID");
            int _cursorIndexOfDownloadState = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "DOWNLOAD_STATE");
            int _cursorIndexOfDownloadTime = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "DOWNLOAD_TIME");
            int _cursorIndexOfFilePath = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "FILEPATH");
            int _cursorIndexOfImageUrl = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "IMAGE_URL");
            int _cursorIndexOfUniversalLink = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "UNIVERSAL_LINK");
            int _cursorIndexOfShareUrl = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SHARE_URL");
            int _cursorIndexOfSeen = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SEEN");
            int _cursorIndexOfNextContentId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "NEXT_CONTENT_ID");
            int _cursorIndexOfAutodownload = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "AUTODOWNLOAD");
            int _cursorIndexOfParentLabel = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "PARENT_LABEL");
            int _cursorIndexOfParentHref = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "PARENT_HREF");
            int _cursorIndexOfIsPremium = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "IS_PREMIUM");
            int _cursorIndexOfIsSubscribersOnly = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "IS_SUBSCRIBERS_ONLY");
            // Only the first row is read. The date checks inside mean a matching row either
            // becomes a full entity or throws, so null always means that no row matched.
            if (_stmt.step()) {
                long _tmpPkEpisodeId = _stmt.getLong(_cursorIndexOfPkEpisodeId);
                long _tmpFkShowId = _stmt.getLong(_cursorIndexOfFkShowId);
                String _tmpEpisodeId = _stmt.getText(_cursorIndexOfEpisodeId);
                String _tmpHref = _stmt.isNull(_cursorIndexOfHref) ? null : _stmt.getText(_cursorIndexOfHref);
                Long _tmpAirtime = _stmt.isNull(_cursorIndexOfAirtime) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfAirtime));
                // Converters are fetched only once a row exists to decode.
                ConvertersDb _converters = dao.converters;
                Date _tmpAirtimeDate = _converters.fromTimestamp(_tmpAirtime);
                // A null Date makes the call throw instead of returning null. That lets a caller
                // tell "no such episode" apart from "episode whose time would not convert".
                if (_tmpAirtimeDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                String _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                String _tmpAuthor = _stmt.isNull(_cursorIndexOfAuthor) ? null : _stmt.getText(_cursorIndexOfAuthor);
                String _tmpDescription = _stmt.isNull(_cursorIndexOfDescription) ? null : _stmt.getText(_cursorIndexOfDescription);
                boolean _tmpExplicit = (int) _stmt.getLong(_cursorIndexOfExplicit) != 0;
                boolean _tmpHasVideo = (int) _stmt.getLong(_cursorIndexOfHasVideo) != 0;
                long _tmpSize = _stmt.getLong(_cursorIndexOfSize);
                long _tmpDuration = _stmt.getLong(_cursorIndexOfDuration);
                String _tmpPubDate = _stmt.isNull(_cursorIndexOfPubDate) ? null : _stmt.getText(_cursorIndexOfPubDate);
                String _tmpExtPubDate = _stmt.isNull(_cursorIndexOfExtPubDate) ? null : _stmt.getText(_cursorIndexOfExtPubDate);
                String _tmpRemoteUrl = _stmt.getText(_cursorIndexOfRemoteUrl);
                long _tmpDownloadManagerId = _stmt.getLong(_cursorIndexOfDownloadManagerId);
                DownloadState _tmpDownloadState = _converters.intToDownloadState((int) _stmt.getLong(_cursorIndexOfDownloadState));
                Date _tmpDownloadTimeDate = _converters.fromTimestamp(_stmt.isNull(_cursorIndexOfDownloadTime) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDownloadTime)));
                if (_tmpDownloadTimeDate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                String _tmpFilePath = _stmt.getText(_cursorIndexOfFilePath);
                String _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl);
                String _tmpUniversalLink = _stmt.getText(_cursorIndexOfUniversalLink);
                String _tmpShareUrl = _stmt.getText(_cursorIndexOfShareUrl);
                boolean _tmpSeen = (int) _stmt.getLong(_cursorIndexOfSeen) != 0;
                String _tmpNextContentId = _stmt.isNull(_cursorIndexOfNextContentId) ? null : _stmt.getText(_cursorIndexOfNextContentId);
                boolean _tmpAutodownload = (int) _stmt.getLong(_cursorIndexOfAutodownload) != 0;
                String _tmpParentLabel = _stmt.isNull(_cursorIndexOfParentLabel) ? null : _stmt.getText(_cursorIndexOfParentLabel);
                String _tmpParentHref = _stmt.isNull(_cursorIndexOfParentHref) ? null : _stmt.getText(_cursorIndexOfParentHref);
                boolean _tmpIsPremium = (int) _stmt.getLong(_cursorIndexOfIsPremium) != 0;
                boolean _tmpIsSubscribersOnly = (int) _stmt.getLong(_cursorIndexOfIsSubscribersOnly) != 0;
                // Same 29-argument order as the list version. The single entity is kept rather
                // than added to a list.
                _result = new PodcastEpisodesEntity(_tmpPkEpisodeId, _tmpFkShowId, _tmpEpisodeId, _tmpHref, _tmpAirtimeDate, _tmpTitle, _tmpAuthor, _tmpDescription, _tmpExplicit, _tmpHasVideo, _tmpSize, _tmpDuration, _tmpPubDate, _tmpExtPubDate, _tmpRemoteUrl, _tmpDownloadManagerId, _tmpDownloadState, _tmpDownloadTimeDate, _tmpFilePath, _tmpImageUrl, _tmpUniversalLink, _tmpShareUrl, _tmpSeen, _tmpNextContentId, _tmpAutodownload, _tmpParentLabel, _tmpParentHref, _tmpIsPremium, _tmpIsSubscribersOnly);
            }
        } finally {
            // The statement is closed whether the row mapped, no row was found, or a date check
            // threw.
            _stmt.close();
        }
        return _result;
    }

    /**
     * Kind 9 does the same HREF lookup as queryShowByHref, kind 6. It returns the first matching
     * show or null.
     */
    private Object queryShowByHrefSingle(Object input) throws Exception {
        String key = this.key;
        ConvertersDb _converters = this.dao.converters;
        SQLiteConnection _connection = (SQLiteConnection) input;
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM shows WHERE HREF == ?");

        PodcastShowsEntity _result;
        try {
            _result = null;
            _stmt.bindText(1, key);
            int _cursorIndexOfPkShowId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "PK_SHOW_ID");
            int _cursorIndexOfScheduleShowId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SCHEDULE_SHOW_ID");
            int _cursorIndexOfShowId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SHOW_ID");
            int _cursorIndexOfHref = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "HREF");
            int _cursorIndexOfTitle = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "TITLE");
            int _cursorIndexOfAuthor = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "AUTHOR");
            int _cursorIndexOfShowType = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SHOW_TYPE");
            int _cursorIndexOfImageUrl = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "IMAGE_URL");
            int _cursorIndexOfDescription = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "DESCRIPTION");
            int _cursorIndexOfCategories = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "CATEGORIES");
            int _cursorIndexOfIsSubscribed = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "IS_SUBSCRIBED");
            int _cursorIndexOfIsSubscribedToBundleExpression = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION");
            // Only the first row is read, so the caller gets at most one show even if several
            // share this HREF.
            if (_stmt.step()) {
                long _tmpPkShowId = _stmt.getLong(_cursorIndexOfPkShowId);
                int _tmpScheduleShowId = (int) _stmt.getLong(_cursorIndexOfScheduleShowId);
                String _tmpShowId = _stmt.getText(_cursorIndexOfShowId);
                String _tmpHref = _stmt.isNull(_cursorIndexOfHref) ? null : _stmt.getText(_cursorIndexOfHref);
                String _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                String _tmpAuthor = _stmt.isNull(_cursorIndexOfAuthor) ? null : _stmt.getText(_cursorIndexOfAuthor);
                ShowType _tmpShowType = _converters.intToShowType((int) _stmt.getLong(_cursorIndexOfShowType));
                String _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl);
                String _tmpDescription = _stmt.isNull(_cursorIndexOfDescription) ? null : _stmt.getText(_cursorIndexOfDescription);
                String _tmpCategoriesText = _stmt.isNull(_cursorIndexOfCategories) ? null : _stmt.getText(_cursorIndexOfCategories);
                List<CategoryItem> _tmpCategories = _converters.toCategoryItemListFromString(_tmpCategoriesText);
                boolean _tmpIsSubscribed = (int) _stmt.getLong(_cursorIndexOfIsSubscribed) != 0;
                String _tmpIsSubscribedToBundleExpression = _stmt.getText(_cursorIndexOfIsSubscribedToBundleExpression);
                _result = new PodcastShowsEntity(_tmpPkShowId, _tmpScheduleShowId, _tmpShowId, _tmpHref, _tmpTitle, _tmpAuthor, _tmpShowType, _tmpImageUrl, _tmpDescription, _tmpCategories, _tmpIsSubscribed, _tmpIsSubscribedToBundleExpression);
            }
        } finally {
            _stmt.close();
        }
        return _result;
    }

    /**
     * Dispatches on kind. Kinds 0 and 8 read one episode by EPISODE_ID and kind 3 reads all of
     * them. Kind 1 reads show–episode pairs for a show HREF. Kind 2, kind 5 and any other value
     * read one show by SHOW_ID; kinds 6 and 9 read one show by HREF; kind 7 reads the show that
     * owns an episode. Kind 4 runs the seen-marking transaction. The result comes back as Object,
     * so each caller casts it to the type its kind produces.
     */
    @Override
    public final Object invoke(Object input) {
        // The try covers every branch. That lets checked exceptions from the helper methods, which
        // declare throws Exception, leave invoke even though the Function1 signature declares
        // none.
        try {
            // Copied into a local once and used by the inline cases and the kind 4 delegation; the
            // helper methods read the field themselves.
            String key = this.key;

            // kind is a byte. Every value outside 0 to 9, including negative ones, reaches the
            // default branch.
            switch (kind) {
                // Case 0 gives the same result as queryEpisodeById but is written inline, with the
                // ternaries spelled out as if/else blocks.
                case 0: {
                    SQLiteConnection _connection = (SQLiteConnection) input;
                    String _sql = "SELECT * FROM episodes WHERE EPISODE_ID == ?";
                    SQLiteStatement _stmt = _connection.prepare(_sql);

                    PodcastEpisodesEntity _result;
                    try {
                        // Stays null if step finds no row, and that null is what case 0 returns.
                        _result = null;
                        _stmt.bindText(1, key);
                        // Indices are resolved once by column name before stepping; the names are
                        // the plain episodes columns because the query selects from that table
                        // alone.
                        int _cursorIndexOfPkEpisodeId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "PK_EPISODE_ID");
                        int _cursorIndexOfFkShowId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "FK_SHOW_ID");
                        int _cursorIndexOfEpisodeId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "EPISODE_ID");
                        int _cursorIndexOfHref = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "HREF");
                        int _cursorIndexOfAirtime = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "AIRTIME");
                        int _cursorIndexOfTitle = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "TITLE");
                        int _cursorIndexOfAuthor = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "AUTHOR");
                        int _cursorIndexOfDescription = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "DESCRIPTION");
                        int _cursorIndexOfExplicit = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "EXPLICIT");
                        int _cursorIndexOfHasVideo = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "HAS_VIDEO");
                        int _cursorIndexOfSize = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SIZE");
                        int _cursorIndexOfDuration = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "DURATION");
                        int _cursorIndexOfPubDate = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "PUB_DATE");
                        int _cursorIndexOfExtPubDate = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "EXT_PUB_DATE");
                        int _cursorIndexOfRemoteUrl = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "REMOTE_URL");
                        int _cursorIndexOfDownloadManagerId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "DOWNLOAD_MANAGER_ID");
                        int _cursorIndexOfDownloadState = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "DOWNLOAD_STATE");
                        int _cursorIndexOfDownloadTime = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "DOWNLOAD_TIME");
                        int _cursorIndexOfFilePath = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "FILEPATH");
                        int _cursorIndexOfImageUrl = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "IMAGE_URL");
                        int _cursorIndexOfUniversalLink = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "UNIVERSAL_LINK");
                        int _cursorIndexOfShareUrl = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SHARE_URL");
                        int _cursorIndexOfSeen = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SEEN");
                        int _cursorIndexOfNextContentId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "NEXT_CONTENT_ID");
                        int _cursorIndexOfAutodownload = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "AUTODOWNLOAD");
                        int _cursorIndexOfParentLabel = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "PARENT_LABEL");
                        int _cursorIndexOfParentHref = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "PARENT_HREF");
                        int _cursorIndexOfIsPremium = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "IS_PREMIUM");
                        int _cursorIndexOfIsSubscribersOnly = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "IS_SUBSCRIBERS_ONLY");

                        // Only the first matching episode row is read.
                        if (_stmt.step()) {
                            long _tmpPkEpisodeId = _stmt.getLong(_cursorIndexOfPkEpisodeId);
                            long _tmpFkShowId = _stmt.getLong(_cursorIndexOfFkShowId);
                            String _tmpEpisodeId = _stmt.getText(_cursorIndexOfEpisodeId);
                            String _hrefText;
                            // Written out as if/else, this has the same effect as the isNull
                            // ternaries in the helper methods.
                            if (_stmt.isNull(_cursorIndexOfHref)) {
                                _hrefText = null;
                            } else {
                                _hrefText = _stmt.getText(_cursorIndexOfHref);
                            }

                            String _tmpHref = _hrefText;
                            Long _tmpAirtime;
                            if (_stmt.isNull(_cursorIndexOfAirtime)) {
                                _tmpAirtime = null;
                            } else {
                                // Assigning the long to the Long variable autoboxes it, so a
                                // stored value stays non-null and only a NULL column stays null.
                                _tmpAirtime = _stmt.getLong(_cursorIndexOfAirtime);
                            }

                            Date _tmpAirtimeDate;
                            // Reads converters through this.dao on each use instead of caching
                            // them in a local; the object used is the same either way.
                            _tmpAirtimeDate = this.dao.converters.fromTimestamp(_tmpAirtime);
                            // The rest of the row is read only in the else branch, so building the
                            // entity can never go ahead with a null airtime.
                            if (_tmpAirtimeDate == null) {
                                StringBuilder _errorMessage = new StringBuilder();
                                _errorMessage.append("Expected NON-NULL '");
                                _errorMessage.append("java.util.Date");
                                _errorMessage.append("', but it was NULL.");
                                throw new IllegalStateException(_errorMessage.toString());
                            } else {
                                // Reached only when the airtime Date is non-null. The remaining
                                // columns are read in the same order as in the helper method.
                                String _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                                String _nullableText;
                                if (_stmt.isNull(_cursorIndexOfAuthor)) {
                                    _nullableText = null;
                                } else {
                                    _nullableText = _stmt.getText(_cursorIndexOfAuthor);
                                }

                                String _tmpAuthor = _nullableText;
                                // _nullableText is reused for author and then description. Each
                                // value is copied into its own variable before the reuse, so the
                                // fields never mix.
                                if (_stmt.isNull(_cursorIndexOfDescription)) {
                                    _nullableText = null;
                                } else {
                                    _nullableText = _stmt.getText(_cursorIndexOfDescription);
                                }

                                String _tmpDescription = _nullableText;
                                boolean _tmpExplicit = (int) _stmt.getLong(_cursorIndexOfExplicit) != 0;
                                boolean _tmpHasVideo = (int) _stmt.getLong(_cursorIndexOfHasVideo) != 0;
                                long _tmpSize = _stmt.getLong(_cursorIndexOfSize);
                                long _tmpDuration = _stmt.getLong(_cursorIndexOfDuration);
                                String _tmpPubDate;
                                if (_stmt.isNull(_cursorIndexOfPubDate)) {
                                    _tmpPubDate = null;
                                } else {
                                    _tmpPubDate = _stmt.getText(_cursorIndexOfPubDate);
                                }

                                String _tmpExtPubDate;
                                if (_stmt.isNull(_cursorIndexOfExtPubDate)) {
                                    _tmpExtPubDate = null;
                                } else {
                                    _tmpExtPubDate = _stmt.getText(_cursorIndexOfExtPubDate);
                                }

                                String _tmpRemoteUrl = _stmt.getText(_cursorIndexOfRemoteUrl);
                                long _tmpDownloadManagerId = _stmt.getLong(_cursorIndexOfDownloadManagerId);
                                // The integer state goes through the same converter as in the
                                // helpers, narrowed to int first.
                                DownloadState _tmpDownloadState = this.dao.converters.intToDownloadState((int) _stmt.getLong(_cursorIndexOfDownloadState));
                                Long _tmpDownloadTime;
                                if (_stmt.isNull(_cursorIndexOfDownloadTime)) {
                                    _tmpDownloadTime = null;
                                } else {
                                    _tmpDownloadTime = _stmt.getLong(_cursorIndexOfDownloadTime);
                                }

                                Date _tmpDownloadTimeDate;
                                _tmpDownloadTimeDate = this.dao.converters.fromTimestamp(_tmpDownloadTime);
                                // Second required Date. Failing it throws the same message as the
                                // airtime check, so the message alone does not say which column
                                // was at fault.
                                if (_tmpDownloadTimeDate == null) {
                                    StringBuilder _errorMessage = new StringBuilder();
                                    _errorMessage.append("Expected NON-NULL '");
                                    _errorMessage.append("java.util.Date");
                                    _errorMessage.append("', but it was NULL.");
                                    throw new IllegalStateException(_errorMessage.toString());
                                } else {
                                    // _columnText carries FILEPATH, IMAGE_URL, UNIVERSAL_LINK and
                                    // SHARE_URL in turn. Each value is copied out before the next
                                    // read overwrites it.
                                    String _columnText = _stmt.getText(_cursorIndexOfFilePath);
                                    String _tmpFilePath = _columnText;
                                    _columnText = _stmt.getText(_cursorIndexOfImageUrl);
                                    String _tmpImageUrl = _columnText;
                                    _columnText = _stmt.getText(_cursorIndexOfUniversalLink);
                                    String _tmpUniversalLink = _columnText;
                                    _columnText = _stmt.getText(_cursorIndexOfShareUrl);
                                    String _tmpShareUrl = _columnText;
                                    boolean _tmpSeen = (int) _stmt.getLong(_cursorIndexOfSeen) != 0;
                                    // The same variable is then reused for the three nullable text
                                    // columns, each guarded by isNull.
                                    if (_stmt.isNull(_cursorIndexOfNextContentId)) {
                                        _columnText = null;
                                    } else {
                                        _columnText = _stmt.getText(_cursorIndexOfNextContentId);
                                    }

                                    String _tmpNextContentId = _columnText;
                                    boolean _tmpAutodownload = (int) _stmt.getLong(_cursorIndexOfAutodownload) != 0;
                                    if (_stmt.isNull(_cursorIndexOfParentLabel)) {
                                        _columnText = null;
                                    } else {
                                        _columnText = _stmt.getText(_cursorIndexOfParentLabel);
                                    }

                                    String _tmpParentLabel = _columnText;
                                    if (_stmt.isNull(_cursorIndexOfParentHref)) {
                                        _columnText = null;
                                    } else {
                                        _columnText = _stmt.getText(_cursorIndexOfParentHref);
                                    }

                                    String _tmpParentHref = _columnText;
                                    boolean _tmpIsPremium = (int) _stmt.getLong(_cursorIndexOfIsPremium) != 0;
                                    boolean _tmpIsSubscribersOnly = (int) _stmt.getLong(_cursorIndexOfIsSubscribersOnly) != 0;
                                    // Same 29-argument order as queryEpisodeById. This is the only
                                    // place case 0 assigns a non-null result.
                                    _result = new PodcastEpisodesEntity(_tmpPkEpisodeId, _tmpFkShowId, _tmpEpisodeId, _tmpHref, _tmpAirtimeDate, _tmpTitle, _tmpAuthor, _tmpDescription, _tmpExplicit, _tmpHasVideo, _tmpSize, _tmpDuration, _tmpPubDate, _tmpExtPubDate, _tmpRemoteUrl, _tmpDownloadManagerId, _tmpDownloadState, _tmpDownloadTimeDate, _tmpFilePath, _tmpImageUrl, _tmpUniversalLink, _tmpShareUrl, _tmpSeen, _tmpNextContentId, _tmpAutodownload, _tmpParentLabel, _tmpParentHref, _tmpIsPremium, _tmpIsSubscribersOnly);
                                }
                            }
                        }
                    } finally {
                        // Closes the statement on every path out of case 0, including the two
                        // IllegalStateException throws.
                        _stmt.close();
                    }

                    // Returns null when no episode matched the key.
                    return _result;
                }
                // Case 1 handles the show whose HREF equals key and returns one ShowDownload per
                // episode of that show, each pairing a show entity with an episode entity. The
                // inner join drops shows that have no episodes. An unknown HREF and a show with no
                // episodes therefore both give an empty list.
                case 1: {
                    SQLiteConnection _connection = (SQLiteConnection) input;
                    // Show columns are renamed with a SHOW_ prefix because episodes.* brings its
                    // own HREF, TITLE, AUTHOR, DESCRIPTION and IMAGE_URL. The prefix keeps the two
                    // sets apart in the result row, so plain HREF below is the episode's and
                    // SHOW_HREF is the show's.
                    String _sql = "SELECT\n                        PK_SHOW_ID as SHOW_PK_SHOW_ID,\n                        SCHEDULE_SHOW_ID as SHOW_SCHEDULE_SHOW_ID,\n                        SHOW_ID as SHOW_SHOW_ID,\n                        shows.HREF as SHOW_HREF,\n                        shows.TITLE AS SHOW_TITLE,\n                        shows.AUTHOR AS SHOW_AUTHOR,\n                        SHOW_TYPE as SHOW_SHOW_TYPE,\n                        shows.IMAGE_URL AS SHOW_IMAGE_URL,\n                        UNIVERSAL_LINK AS SHOW_UNIVERSAL_LINK,\n                        shows.DESCRIPTION as SHOW_DESCRIPTION,\n                        shows.IS_SUBSCRIBED as SHOW_IS_SUBSCRIBED,\n                        shows.IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION as SHOW_IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION,\n                        CATEGORIES SHOW_CATEGORIES,\n                        episodes.*\n            FROM episodes\n            INNER JOIN shows ON episodes.FK_SHOW_ID=shows.PK_SHOW_ID\n        WHERE shows.HREF == ?";
                    SQLiteStatement _stmt = _connection.prepare(_sql);

                    List<ShowDownload> _resultList;
                    try {
                        _stmt.bindText(1, key);
                        // These lookups use the SHOW_ aliases defined in the SELECT list. Renaming
                        // an alias there means renaming it here as well.
                        int _cursorIndexOfPkShowId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SHOW_PK_SHOW_ID");
                        int _cursorIndexOfScheduleShowId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SHOW_SCHEDULE_SHOW_ID");
                        int _cursorIndexOfShowId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SHOW_SHOW_ID");
                        int _cursorIndexOfHref = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SHOW_HREF");
                        int _cursorIndexOfTitle = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SHOW_TITLE");
                        int _cursorIndexOfAuthor = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SHOW_AUTHOR");
                        int _cursorIndexOfShowType = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SHOW_SHOW_TYPE");
                        int _cursorIndexOfImageUrl = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SHOW_IMAGE_URL");
                        int _cursorIndexOfDescription = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SHOW_DESCRIPTION");
                        int _cursorIndexOfIsSubscribed = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SHOW_IS_SUBSCRIBED");
                        int _cursorIndexOfIsSubscribedToBundleExpression = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SHOW_IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION");
                        int _cursorIndexOfCategories = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SHOW_CATEGORIES");
                        // The episode columns come from episodes.* under their plain names,
                        // exactly as in the single-table episode queries.
                        int _cursorIndexOfPkEpisodeId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "PK_EPISODE_ID");
                        int _cursorIndexOfFkShowId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "FK_SHOW_ID");
                        int _cursorIndexOfEpisodeId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "EPISODE_ID");
                        // Because the show's HREF is aliased to SHOW_HREF, the plain name here
                        // refers to the episode's own HREF.
                        int _cursorIndexOfEpisodeHref = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "HREF");
                        int _cursorIndexOfAirtime = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "AIRTIME");
                        int _cursorIndexOfEpisodeTitle = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "TITLE");
                        int _cursorIndexOfEpisodeAuthor = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "AUTHOR");
                        int _cursorIndexOfEpisodeDescription = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "DESCRIPTION");
                        int _cursorIndexOfExplicit = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "EXPLICIT");
                        int _cursorIndexOfHasVideo = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "HAS_VIDEO");
                        int _cursorIndexOfSize = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SIZE");
                        int _cursorIndexOfDuration = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "DURATION");
                        int _cursorIndexOfPubDate = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "PUB_DATE");
                        int _cursorIndexOfExtPubDate = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "EXT_PUB_DATE");
                        int _cursorIndexOfRemoteUrl = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "REMOTE_URL");
                        int _cursorIndexOfDownloadManagerId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "DOWNLOAD_MANAGER_ID");
                        int _cursorIndexOfDownloadState = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "DOWNLOAD_STATE");
                        int _cursorIndexOfDownloadTime = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "DOWNLOAD_TIME");
                        int _cursorIndexOfFilePath = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "FILEPATH");
                        int _cursorIndexOfEpisodeImageUrl = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "IMAGE_URL");
                        int _cursorIndexOfUniversalLink = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "UNIVERSAL_LINK");
                        int _cursorIndexOfShareUrl = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SHARE_URL");
                        int _cursorIndexOfSeen = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SEEN");
                        int _cursorIndexOfNextContentId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "NEXT_CONTENT_ID");
                        int _cursorIndexOfAutodownload = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "AUTODOWNLOAD");
                        int _cursorIndexOfParentLabel = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "PARENT_LABEL");
                        int _cursorIndexOfParentHref = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "PARENT_HREF");
                        int _cursorIndexOfIsPremium = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "IS_PREMIUM");
                        int _cursorIndexOfIsSubscribersOnly = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "IS_SUBSCRIBERS_ONLY");
                        // A new list is created on each call and filled with one item per joined
                        // row.
                        List<ShowDownload> _result = new ArrayList<>();

                        // Each joined row is one episode together with its show's columns
                        // repeated.
                        while (_stmt.step()) {
                            long _tmpPkShowId = _stmt.getLong(_cursorIndexOfPkShowId);
                            int _tmpScheduleShowId = (int) _stmt.getLong(_cursorIndexOfScheduleShowId);
                            String _tmpShowId = _stmt.getText(_cursorIndexOfShowId);
                            String _hrefText;
                            if (_stmt.isNull(_cursorIndexOfHref)) {
                                _hrefText = null;
                            } else {
                                _hrefText = _stmt.getText(_cursorIndexOfHref);
                            }

                            String _tmpHref = _hrefText;
                            String _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                            String _nullableText;
                            if (_stmt.isNull(_cursorIndexOfAuthor)) {
                                _nullableText = null;
                            } else {
                                _nullableText = _stmt.getText(_cursorIndexOfAuthor);
                            }

                            String _tmpAuthor = _nullableText;
                            // Converts the show's integer SHOW_TYPE exactly as the show-only
                            // queries do.
                            ShowType _tmpShowType = this.dao.converters.intToShowType((int) _stmt.getLong(_cursorIndexOfShowType));
                            String _tmpShowImageUrl = _stmt.getText(_cursorIndexOfImageUrl);
                            if (_stmt.isNull(_cursorIndexOfDescription)) {
                                _nullableText = null;
                            } else {
                                _nullableText = _stmt.getText(_cursorIndexOfDescription);
                            }

                            String _tmpDescription = _nullableText;
                            boolean _tmpIsSubscribed = (int) _stmt.getLong(_cursorIndexOfIsSubscribed) != 0;
                            // Read directly with getText, with no isNull guard.
                            String _tmpIsSubscribedToBundleExpression = _stmt.getText(_cursorIndexOfIsSubscribedToBundleExpression);
                            if (_stmt.isNull(_cursorIndexOfCategories)) {
                                _nullableText = null;
                            } else {
                                _nullableText = _stmt.getText(_cursorIndexOfCategories);
                            }

                            // The nullable CATEGORIES text, taken from the SHOW_CATEGORIES alias,
                            // goes to the converter as is.
                            List<CategoryItem> _tmpCategories = this.dao.converters.toCategoryItemListFromString(_nullableText);
                            // A new show entity is built for every row. A show with three episodes
                            // therefore yields three ShowDownload items, each holding its own
                            // PodcastShowsEntity with equal values.
                            PodcastShowsEntity _tmpShow = new PodcastShowsEntity(_tmpPkShowId, _tmpScheduleShowId, _tmpShowId, _tmpHref, _tmpTitle, _tmpAuthor, _tmpShowType, _tmpShowImageUrl, _tmpDescription, _tmpCategories, _tmpIsSubscribed, _tmpIsSubscribedToBundleExpression);
                            // The episode half of the row begins here, read under the plain column
                            // names.
                            long _tmpPkEpisodeId = _stmt.getLong(_cursorIndexOfPkEpisodeId);
                            long _tmpFkShowId = _stmt.getLong(_cursorIndexOfFkShowId);
                            String _tmpEpisodeId = _stmt.getText(_cursorIndexOfEpisodeId);
                            String _episodeText;
                            if (_stmt.isNull(_cursorIndexOfEpisodeHref)) {
                                _episodeText = null;
                            } else {
                                _episodeText = _stmt.getText(_cursorIndexOfEpisodeHref);
                            }

                            String _tmpEpisodeHref = _episodeText;
                            Long _tmpAirtime;
                            if (_stmt.isNull(_cursorIndexOfAirtime)) {
                                _tmpAirtime = null;
                            } else {
                                _tmpAirtime = _stmt.getLong(_cursorIndexOfAirtime);
                            }

                            Date _tmpAirtimeDate;
                            _tmpAirtimeDate = this.dao.converters.fromTimestamp(_tmpAirtime);
                            // A single episode whose airtime converts to null aborts the whole
                            // call. No partial list of the earlier pairs is returned.
                            if (_tmpAirtimeDate == null) {
                                StringBuilder _errorMessage = new StringBuilder();
                                _errorMessage.append("Expected NON-NULL '");
                                _errorMessage.append("java.util.Date");
                                _errorMessage.append("', but it was NULL.");
                                throw new IllegalStateException(_errorMessage.toString());
                            } else {
                                // _episodeText now holds the episode title. It is passed as the
                                // title argument in the episode constructor below.
                                _episodeText = _stmt.getText(_cursorIndexOfEpisodeTitle);
                                if (_stmt.isNull(_cursorIndexOfEpisodeAuthor)) {
                                    _nullableText = null;
                                } else {
                                    _nullableText = _stmt.getText(_cursorIndexOfEpisodeAuthor);
                                }

                                // _nullableText, last used for the show's fields, now carries the
                                // episode's author and description, each copied out before it is
                                // reused.
                                String _tmpEpisodeAuthor = _nullableText;
                                if (_stmt.isNull(_cursorIndexOfEpisodeDescription)) {
                                    _nullableText = null;
                                } else {
                                    _nullableText = _stmt.getText(_cursorIndexOfEpisodeDescription);
                                }

                                String _tmpEpisodeDescription = _nullableText;
                                boolean _tmpExplicit = (int) _stmt.getLong(_cursorIndexOfExplicit) != 0;
                                boolean _tmpHasVideo = (int) _stmt.getLong(_cursorIndexOfHasVideo) != 0;
                                long _tmpSize = _stmt.getLong(_cursorIndexOfSize);
                                long _tmpDuration = _stmt.getLong(_cursorIndexOfDuration);
                                String _tmpPubDate;
                                if (_stmt.isNull(_cursorIndexOfPubDate)) {
                                    _tmpPubDate = null;
                                } else {
                                    _tmpPubDate = _stmt.getText(_cursorIndexOfPubDate);
                                }

                                String _tmpExtPubDate;
                                if (_stmt.isNull(_cursorIndexOfExtPubDate)) {
                                    _tmpExtPubDate = null;
                                } else {
                                    _tmpExtPubDate = _stmt.getText(_cursorIndexOfExtPubDate);
                                }

                                String _tmpRemoteUrl = _stmt.getText(_cursorIndexOfRemoteUrl);
                                long _tmpDownloadManagerId = _stmt.getLong(_cursorIndexOfDownloadManagerId);
                                // The download state is decoded per episode. Show rows carry no
                                // such column.
                                DownloadState _tmpDownloadState = this.dao.converters.intToDownloadState((int) _stmt.getLong(_cursorIndexOfDownloadState));
                                Long _tmpDownloadTime;
                                if (_stmt.isNull(_cursorIndexOfDownloadTime)) {
                                    _tmpDownloadTime = null;
                                } else {
                                    _tmpDownloadTime = _stmt.getLong(_cursorIndexOfDownloadTime);
                                }

                                Date _tmpDownloadTimeDate;
                                _tmpDownloadTimeDate = this.dao.converters.fromTimestamp(_tmpDownloadTime);
                                // The same required-Date rule as the single-episode reads. Failing
                                // it discards every pair built so far.
                                if (_tmpDownloadTimeDate == null) {
                                    StringBuilder _errorMessage = new StringBuilder();
                                    _errorMessage.append("Expected NON-NULL '");
                                    _errorMessage.append("java.util.Date");
                                    _errorMessage.append("', but it was NULL.");
                                    throw new IllegalStateException(_errorMessage.toString());
                                } else {
                                    // _columnText carries the episode's file path, image URL,
                                    // universal link and share URL in turn, each copied out before
                                    // the next read.
                                    String _columnText = _stmt.getText(_cursorIndexOfFilePath);
                                    String _tmpFilePath = _columnText;
                                    _columnText = _stmt.getText(_cursorIndexOfEpisodeImageUrl);
                                    String _tmpEpisodeImageUrl = _columnText;
                                    _columnText = _stmt.getText(_cursorIndexOfUniversalLink);
                                    String _tmpUniversalLink = _columnText;
                                    _columnText = _stmt.getText(_cursorIndexOfShareUrl);
                                    String _tmpShareUrl = _columnText;
                                    boolean _tmpSeen = (int) _stmt.getLong(_cursorIndexOfSeen) != 0;
                                    if (_stmt.isNull(_cursorIndexOfNextContentId)) {
                                        _columnText = null;
                                    } else {
                                        _columnText = _stmt.getText(_cursorIndexOfNextContentId);
                                    }

                                    String _tmpNextContentId = _columnText;
                                    boolean _tmpAutodownload = (int) _stmt.getLong(_cursorIndexOfAutodownload) != 0;
                                    if (_stmt.isNull(_cursorIndexOfParentLabel)) {
                                        _columnText = null;
                                    } else {
                                        _columnText = _stmt.getText(_cursorIndexOfParentLabel);
                                    }

                                    String _tmpParentLabel = _columnText;
                                    if (_stmt.isNull(_cursorIndexOfParentHref)) {
                                        _columnText = null;
                                    } else {
                                        _columnText = _stmt.getText(_cursorIndexOfParentHref);
                                    }

                                    String _tmpParentHref = _columnText;
                                    boolean _tmpIsPremium = (int) _stmt.getLong(_cursorIndexOfIsPremium) != 0;
                                    boolean _tmpIsSubscribersOnly = (int) _stmt.getLong(_cursorIndexOfIsSubscribersOnly) != 0;
                                    // Built with _episodeText as the title and the episode's own
                                    // IMAGE_URL, never the show's aliased one.
                                    PodcastEpisodesEntity _tmpEpisode = new PodcastEpisodesEntity(_tmpPkEpisodeId, _tmpFkShowId, _tmpEpisodeId, _tmpEpisodeHref, _tmpAirtimeDate, _episodeText, _tmpEpisodeAuthor, _tmpEpisodeDescription, _tmpExplicit, _tmpHasVideo, _tmpSize, _tmpDuration, _tmpPubDate, _tmpExtPubDate, _tmpRemoteUrl, _tmpDownloadManagerId, _tmpDownloadState, _tmpDownloadTimeDate, _tmpFilePath, _tmpEpisodeImageUrl, _tmpUniversalLink, _tmpShareUrl, _tmpSeen, _tmpNextContentId, _tmpAutodownload, _tmpParentLabel, _tmpParentHref, _tmpIsPremium, _tmpIsSubscribersOnly);
                                    // Pairs this row's show and episode. The list keeps them in
                                    // the order the statement returned the rows.
                                    ShowDownload _item = new ShowDownload(_tmpShow, _tmpEpisode);
                                    _result.add(_item);
                                }
                            }
                        }

                        // Assigned inside the try, so _resultList is definitely assigned after the
                        // finally. This point is reached only if every row mapped.
                        _resultList = _result;
                    } finally {
                        _stmt.close();
                    }

                    return _resultList;
                }
                // Case 2 reads one show by SHOW_ID. It gives the same result as queryShowById,
                // kind 5, and as the default branch.
                case 2: {
                    SQLiteConnection _connection = (SQLiteConnection) input;
                    String _sql = "SELECT * FROM shows WHERE SHOW_ID == ?";
                    SQLiteStatement _stmt = _connection.prepare(_sql);

                    PodcastShowsEntity _result;
                    try {
                        // null is the answer when no show has this SHOW_ID.
                        _result = null;
                        _stmt.bindText(1, key);
                        int _cursorIndexOfPkShowId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "PK_SHOW_ID");
                        int _cursorIndexOfScheduleShowId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SCHEDULE_SHOW_ID");
                        int _cursorIndexOfShowId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SHOW_ID");
                        int _cursorIndexOfHref = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "HREF");
                        int _cursorIndexOfTitle = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "TITLE");
                        int _cursorIndexOfAuthor = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "AUTHOR");
                        int _cursorIndexOfShowType = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SHOW_TYPE");
                        int _cursorIndexOfImageUrl = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "IMAGE_URL");
                        int _cursorIndexOfDescription = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "DESCRIPTION");
                        int _cursorIndexOfCategories = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "CATEGORIES");
                        int _cursorIndexOfIsSubscribed = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "IS_SUBSCRIBED");
                        int _cursorIndexOfIsSubscribedToBundleExpression = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION");
                        // Only the first row is mapped, so at most one show is returned.
                        if (_stmt.step()) {
                            long _tmpPkShowId = _stmt.getLong(_cursorIndexOfPkShowId);
                            int _tmpScheduleShowId = (int) _stmt.getLong(_cursorIndexOfScheduleShowId);
                            String _tmpShowId = _stmt.getText(_cursorIndexOfShowId);
                            String _hrefText;
                            if (_stmt.isNull(_cursorIndexOfHref)) {
                                _hrefText = null;
                            } else {
                                _hrefText = _stmt.getText(_cursorIndexOfHref);
                            }

                            String _tmpHref = _hrefText;
                            String _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                            String _nullableText;
                            if (_stmt.isNull(_cursorIndexOfAuthor)) {
                                _nullableText = null;
                            } else {
                                _nullableText = _stmt.getText(_cursorIndexOfAuthor);
                            }

                            String _tmpAuthor = _nullableText;
                            ShowType _tmpShowType = this.dao.converters.intToShowType((int) _stmt.getLong(_cursorIndexOfShowType));
                            String _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl);
                            if (_stmt.isNull(_cursorIndexOfDescription)) {
                                _nullableText = null;
                            } else {
                                _nullableText = _stmt.getText(_cursorIndexOfDescription);
                            }

                            String _tmpDescription = _nullableText;
                            // Categories may be NULL in the table, so the text is guarded before
                            // it reaches the converter.
                            if (_stmt.isNull(_cursorIndexOfCategories)) {
                                _nullableText = null;
                            } else {
                                _nullableText = _stmt.getText(_cursorIndexOfCategories);
                            }

                            List<CategoryItem> _tmpCategories = this.dao.converters.toCategoryItemListFromString(_nullableText);
                            boolean _tmpIsSubscribed = (int) _stmt.getLong(_cursorIndexOfIsSubscribed) != 0;
                            String _tmpIsSubscribedToBundleExpression = _stmt.getText(_cursorIndexOfIsSubscribedToBundleExpression);
                            _result = new PodcastShowsEntity(_tmpPkShowId, _tmpScheduleShowId, _tmpShowId, _tmpHref, _tmpTitle, _tmpAuthor, _tmpShowType, _tmpImageUrl, _tmpDescription, _tmpCategories, _tmpIsSubscribed, _tmpIsSubscribedToBundleExpression);
                        }
                    } finally {
                        _stmt.close();
                    }

                    // Returns the mapped show, or null if step found nothing.
                    return _result;
                }
                // Returns a List of PodcastEpisodesEntity, possibly empty, never null.
                case 3: {
                    return this.queryEpisodes(input);
                }
                // Kind 4 is the only write path. It hands the dao, key and connection to
                // PodcastsDao_Impl.setAllEpisodesAsSeenTransaction and returns whatever that
                // returns. The two-argument constructor creates instances of this kind.
                case 4: {
                    return PodcastsDao_Impl.setAllEpisodesAsSeenTransaction(this.dao, key, (SQLiteConnection) input);
                }
                // Looks up one show by SHOW_ID and returns it or null.
                case 5: {
                    return this.queryShowById(input);
                }
                // Looks up one show by HREF and returns it or null.
                case 6: {
                    return this.queryShowByHref(input);
                }
                // Looks up the owning show of an episode through the join and returns it or null.
                case 7: {
                    return this.queryShowForEpisode(input);
                }
                // Looks up one episode by EPISODE_ID and returns it or null; it throws only when a
                // required date converts to null.
                case 8: {
                    return this.queryEpisodeById(input);
                }
                // The same HREF lookup as kind 6, reached through a separate helper.
                case 9: {
                    return this.queryShowByHrefSingle(input);
                }
                // Every kind not listed above reads a show by SHOW_ID exactly as case 2 does,
                // holding the dao in a local.
                default: {
                    PodcastsDao_Impl _dao = this.dao;
                    SQLiteConnection _connection = (SQLiteConnection) input;
                    String _sql = "SELECT * FROM shows WHERE SHOW_ID == ?";
                    SQLiteStatement _stmt = _connection.prepare(_sql);

                    PodcastShowsEntity _result;
                    try {
                        _result = null;
                        // The key is bound before the column lookups and the step, as in every
                        // other branch.
                        _stmt.bindText(1, key);
                        int _cursorIndexOfPkShowId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "PK_SHOW_ID");
                        int _cursorIndexOfScheduleShowId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SCHEDULE_SHOW_ID");
                        int _cursorIndexOfShowId = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SHOW_ID");
                        int _cursorIndexOfHref = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "HREF");
                        int _cursorIndexOfTitle = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "TITLE");
                        int _cursorIndexOfAuthor = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "AUTHOR");
                        int _cursorIndexOfShowType = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "SHOW_TYPE");
                        int _cursorIndexOfImageUrl = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "IMAGE_URL");
                        int _cursorIndexOfDescription = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "DESCRIPTION");
                        int _cursorIndexOfCategories = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "CATEGORIES");
                        int _cursorIndexOfIsSubscribed = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "IS_SUBSCRIBED");
                        int _cursorIndexOfIsSubscribedToBundleExpression = StatementColumnIndex.getColumnIndexOrThrow(_stmt, "IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION");
                        // Only the first row is read. No match leaves _result null.
                        if (_stmt.step()) {
                            long _tmpPkShowId = _stmt.getLong(_cursorIndexOfPkShowId);
                            int _tmpScheduleShowId = (int) _stmt.getLong(_cursorIndexOfScheduleShowId);
                            String _tmpShowId = _stmt.getText(_cursorIndexOfShowId);
                            String _hrefText;
                            if (_stmt.isNull(_cursorIndexOfHref)) {
                                _hrefText = null;
                            } else {
                                _hrefText = _stmt.getText(_cursorIndexOfHref);
                            }

                            String _tmpHref = _hrefText;
                            String _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                            String _nullableText;
                            if (_stmt.isNull(_cursorIndexOfAuthor)) {
                                _nullableText = null;
                            } else {
                                _nullableText = _stmt.getText(_cursorIndexOfAuthor);
                            }

                            String _tmpAuthor = _nullableText;
                            ShowType _tmpShowType = _dao.converters.intToShowType((int) _stmt.getLong(_cursorIndexOfShowType));
                            String _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl);
                            if (_stmt.isNull(_cursorIndexOfDescription)) {
                                _nullableText = null;
                            } else {
                                _nullableText = _stmt.getText(_cursorIndexOfDescription);
                            }

                            String _tmpDescription = _nullableText;
                            if (_stmt.isNull(_cursorIndexOfCategories)) {
                                _nullableText = null;
                            } else {
                                _nullableText = _stmt.getText(_cursorIndexOfCategories);
                            }

                            List<CategoryItem> _tmpCategories = _dao.converters.toCategoryItemListFromString(_nullableText);
                            boolean _tmpIsSubscribed = (int) _stmt.getLong(_cursorIndexOfIsSubscribed) != 0;
                            String _tmpIsSubscribedToBundleExpression = _stmt.getText(_cursorIndexOfIsSubscribedToBundleExpression);
                            _result = new PodcastShowsEntity(_tmpPkShowId, _tmpScheduleShowId, _tmpShowId, _tmpHref, _tmpTitle, _tmpAuthor, _tmpShowType, _tmpImageUrl, _tmpDescription, _tmpCategories, _tmpIsSubscribed, _tmpIsSubscribedToBundleExpression);
                        }
                    } finally {
                        // The statement is closed on every exit from the default branch.
                        _stmt.close();
                    }

                    return _result;
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally. Writing throw in front of it lets the
            // compiler treat this path as the end of invoke, so no return is needed after the
            // switch. The original Throwable, such as an IllegalStateException from a date check
            // or a ClassCastException from the connection cast, reaches the caller unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static final <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        // At runtime the cast to T is erased and checks nothing, so any Throwable is thrown as
        // itself. At the call site T is inferred as RuntimeException, so the compiler requires no
        // throws clause on invoke.
        throw (T) e;
    }

    /**
     * General constructor for any kind. The argument order is key, dao, kind, unlike the
     * two-argument form.
     */
    public PodcastQueryFunction(String key, PodcastsDao_Impl dao, byte kind) {
        this.kind = kind;
        this.key = key;
        this.dao = dao;
    }

    /**
     * Two-argument form that fixes kind at 4, so invoke runs the seen-marking transaction for key.
     * Note that dao comes first here.
     */
    public PodcastQueryFunction(PodcastsDao_Impl dao, String key) {
        this.kind = 4;
        this.dao = dao;
        this.key = key;
    }
}
