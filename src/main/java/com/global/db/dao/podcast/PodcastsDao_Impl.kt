/*
 * Implements the podcast data-access contract on top of a Room database: single-row writes use
 * prepared insert and update statements, and every other query or write is handed to a helper
 * object. Writes run through performBlocking or RxRoom with the read-only flag false and the
 * transaction flag true. Reads use the opposite flags, or the RxRoom stream builders that re-run
 * when the listed tables change. The three statement adapters and the helpers share one
 * ConvertersDb instance to turn dates, enums and category lists into column values. The overrides
 * of insert with a show and an episode, insertOrUpdate and setAllEpisodesAsSeen call the parent's
 * logic through private wrappers, so that logic runs inside the transaction opened here.
 */
package com.global.db.dao.podcast

import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.global.db.ConvertersDb
import com.global.db.DownloadState
import com.global.db.EpisodeDownloadSummary
import com.global.db.PodcastDownload
import com.global.db.ShowDownload
import com.global.db.ShowDownloadsSummary
import com.global.guacamole.download.CategoryItem
import com.global.guacamole.download.ShowType

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import java.util.Date

import kotlin.reflect.KClass

import unnamed.EpisodeDownloadUpdate
import androidx.room.EntityInsertAdapter as InsertAdapterBase
import unnamed.PodcastQueryFunction
import androidx.room.EntityDeleteOrUpdateAdapter as UpdateAdapterBase

/**
 * Every public operation goes through __db. Blocking calls run on the caller's thread; the Rx
 * calls build lazy streams that touch the database only when subscribed.
 */
@Suppress("ktlint:standard:no-multi-spaces", "ktlint:standard:max-line-length", "UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS", "ClassName", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName")
public class PodcastsDao_Impl(
  __db: RoomDatabase,
) : PodcastsDao() {
  /**
   * Database handle passed to every performBlocking and RxRoom call, so all operations share its
   * connections and its table invalidation tracking.
   */
  @JvmField
  public val __db: RoomDatabase

  /**
   * Adapter that turns a PodcastEpisodesEntity into one row of `episodes`. It is built once in
   * init and reused for every insert.
   */
  @JvmField
  public val __insertAdapterOfPodcastEpisodesEntity: InsertAdapterBase<PodcastEpisodesEntity>

  @JvmField
  public val __insertAdapterOfPodcastShowsEntity: InsertAdapterBase<PodcastShowsEntity>

  /**
   * Adapter for full-row updates of `shows`, matched on PK_SHOW_ID.
   */
  @JvmField
  public val __updateAdapterOfPodcastShowsEntity: UpdateAdapterBase<PodcastShowsEntity>

  /**
   * Declared before init, and Kotlin runs initializers in source order, so this instance exists
   * when the adapters created in init capture it.
   */
  @JvmField
  public val __converters: ConvertersDb = ConvertersDb()

  /**
   * Points at the same instance as __converters rather than a second copy, so both names share one
   * converter.
   */
  @JvmField
  public val converters: ConvertersDb = __converters
  /**
   * Assigns the database handle and builds the three statement adapters. Each bind method must
   * fill placeholders in exactly the column order of its query string.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfPodcastEpisodesEntity = object : InsertAdapterBase<PodcastEpisodesEntity>() {
      // INSERT OR REPLACE swaps out any row that clashes on a unique key. nullif(?, 0) stores NULL
      // when the bound key is 0, so SQLite assigns a new rowid; for example, pkEpisodeId 0 inserts
      // a new row, while 42 replaces row 42.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `episodes` (`PK_EPISODE_ID`,`FK_SHOW_ID`,`EPISODE_ID`,`HREF`,`AIRTIME`,`TITLE`,`AUTHOR`,`DESCRIPTION`,`EXPLICIT`,`HAS_VIDEO`,`SIZE`,`DURATION`,`PUB_DATE`,`EXT_PUB_DATE`,`REMOTE_URL`,`DOWNLOAD_MANAGER_ID`,`DOWNLOAD_STATE`,`DOWNLOAD_TIME`,`FILEPATH`,`IMAGE_URL`,`UNIVERSAL_LINK`,`SHARE_URL`,`SEEN`,`NEXT_CONTENT_ID`,`AUTODOWNLOAD`,`PARENT_LABEL`,`PARENT_HREF`,`IS_PREMIUM`,`IS_SUBSCRIBERS_ONLY`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills all 29 placeholders. Nullable strings and dates become SQL NULL when absent, and
      // non-null fields are bound directly.
      public override fun bind(statement: SQLiteStatement, entity: PodcastEpisodesEntity) {
        statement.bindLong(1, entity.pkEpisodeId)
        statement.bindLong(2, entity.fkShowId)
        statement.bindText(3, entity.episodeId)
        val _tmpHref: String? = entity.href
        if (_tmpHref == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpHref)
        }
        // The airtime Date goes through the converter to a timestamp. A null result is stored as
        // NULL instead of a number.
        val _tmp: Long? = __converters.dateToTimestamp(entity.airtime)
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp)
        }
        statement.bindText(6, entity.title)
        val _tmpAuthor: String? = entity.author
        if (_tmpAuthor == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpAuthor)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDescription)
        }
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false. The
        // same encoding is used for columns 10, 23, 25, 28 and 29.
        val _tmp_1: Int = if (entity.isExplicit) 1 else 0
        statement.bindLong(9, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.hasVideo) 1 else 0
        statement.bindLong(10, _tmp_2.toLong())
        statement.bindLong(11, entity.size)
        statement.bindLong(12, entity.duration)
        val _tmpPubDate: String? = entity.pubDate
        if (_tmpPubDate == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpPubDate)
        }
        val _tmpExtPubDate: String? = entity.extPubDate
        if (_tmpExtPubDate == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpExtPubDate)
        }
        statement.bindText(15, entity.remoteUrl)
        statement.bindLong(16, entity.downloadManagerId)
        // The download state enum is stored as the integer the converter returns, so reading it
        // back depends on the same converter's mapping.
        statement.bindLong(17, __converters.downloadStateToTnt(entity.downloadState))
        val _tmp_3: Long? = __converters.dateToTimestamp(entity.downloadTime)
        if (_tmp_3 == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmp_3)
        }
        statement.bindText(19, entity.filePath)
        statement.bindText(20, entity.episodeImage)
        statement.bindText(21, entity.universalLink)
        statement.bindText(22, entity.shareUrl)
        val _tmp_4: Int = if (entity.seen) 1 else 0
        statement.bindLong(23, _tmp_4.toLong())
        val _tmpNextContentId: String? = entity.nextContentId
        if (_tmpNextContentId == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpNextContentId)
        }
        val _tmp_5: Int = if (entity.autoDownload) 1 else 0
        statement.bindLong(25, _tmp_5.toLong())
        val _tmpParentLabel: String? = entity.parentLabel
        if (_tmpParentLabel == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpParentLabel)
        }
        val _tmpParentHref: String? = entity.parentHref
        if (_tmpParentHref == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpParentHref)
        }
        val _tmp_6: Int = if (entity.isPremium) 1 else 0
        statement.bindLong(28, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.isSubscribersOnly) 1 else 0
        statement.bindLong(29, _tmp_7.toLong())
      }
    }
    // Shows insert adapter. It has the same replace-on-conflict and zero-key-means-new-row rules
    // as the episodes adapter, over 12 columns.
    this.__insertAdapterOfPodcastShowsEntity = object : InsertAdapterBase<PodcastShowsEntity>() {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `shows` (`PK_SHOW_ID`,`SCHEDULE_SHOW_ID`,`SHOW_ID`,`HREF`,`TITLE`,`AUTHOR`,`SHOW_TYPE`,`IMAGE_URL`,`DESCRIPTION`,`CATEGORIES`,`IS_SUBSCRIBED`,`IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: PodcastShowsEntity) {
        statement.bindLong(1, entity.pkId)
        // scheduleShowId is an Int and is widened to Long, because the binding API only takes
        // longs for integers.
        statement.bindLong(2, entity.scheduleShowId.toLong())
        statement.bindText(3, entity.showId)
        val _tmpHref: String? = entity.href
        if (_tmpHref == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpHref)
        }
        statement.bindText(5, entity.title)
        val _tmpAuthor: String? = entity.author
        if (_tmpAuthor == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpAuthor)
        }
        statement.bindLong(7, __converters.showTypeToTnt(entity.showType))
        statement.bindText(8, entity.episodeImage)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpDescription)
        }
        val _tmpCategories: List<CategoryItem>? = entity.categories
        // The category list is turned into one text value by the converter. A null list skips the
        // converter and stores NULL, while an empty list still goes through it.
        val _tmp: String? = if (_tmpCategories == null) null else __converters.fromListOfCategoryItems(_tmpCategories)
        if (_tmp == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp)
        }
        val _tmp_1: Int = if (entity.isSubscribed) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
        statement.bindText(12, entity.isSubscribedToBundleExpression)
      }
    }
    // UPDATE OR ABORT cancels the statement on a constraint violation instead of replacing rows.
    // It only touches the row whose PK_SHOW_ID equals the entity's pkId.
    this.__updateAdapterOfPodcastShowsEntity = object : UpdateAdapterBase<PodcastShowsEntity>() {
      public override fun createQuery(): String =
          "UPDATE OR ABORT `shows` SET `PK_SHOW_ID` = ?,`SCHEDULE_SHOW_ID` = ?,`SHOW_ID` = ?,`HREF` = ?,`TITLE` = ?,`AUTHOR` = ?,`SHOW_TYPE` = ?,`IMAGE_URL` = ?,`DESCRIPTION` = ?,`CATEGORIES` = ?,`IS_SUBSCRIBED` = ?,`IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION` = ? WHERE `PK_SHOW_ID` = ?"

      // Binds the same 12 values as the insert, plus a 13th for the WHERE clause.
      public override fun bind(statement: SQLiteStatement, entity: PodcastShowsEntity) {
        statement.bindLong(1, entity.pkId)
        statement.bindLong(2, entity.scheduleShowId.toLong())
        statement.bindText(3, entity.showId)
        val _tmpHref: String? = entity.href
        if (_tmpHref == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpHref)
        }
        statement.bindText(5, entity.title)
        val _tmpAuthor: String? = entity.author
        if (_tmpAuthor == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpAuthor)
        }
        statement.bindLong(7, __converters.showTypeToTnt(entity.showType))
        statement.bindText(8, entity.episodeImage)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpDescription)
        }
        val _tmpCategories: List<CategoryItem>? = entity.categories
        val _tmp: String? = if (_tmpCategories == null) null else __converters.fromListOfCategoryItems(_tmpCategories)
        if (_tmp == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp)
        }
        val _tmp_1: Int = if (entity.isSubscribed) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
        statement.bindText(12, entity.isSubscribedToBundleExpression)
        // pkId is bound both in SET (placeholder 1) and in WHERE (placeholder 13), so the matched
        // row keeps its key. For example, pkId 7 updates only row 7.
        statement.bindLong(13, entity.pkId)
      }
    }
  }

  /**
   * Runs the show write on a write transaction. The helper's result is cast to Number and widened
   * to Long before it is returned.
   */
  public override fun insert(show: PodcastShowsEntity): Long = (performBlocking(__db, false, true, ShowWriteTask(this, show, 0)) as Number).toLong()

  /**
   * Wraps the parent's two-entity insert in one write transaction. If either write throws, neither
   * is committed.
   */
  public override fun insert(show: PodcastShowsEntity, episode: PodcastEpisodesEntity) {
    performBlocking(__db, false, true) { _ ->
      insertShowAndEpisodeTransaction(show, episode)
    }
  }

  // Base implementations, run from inside the write transaction blocks below.
  private fun insertShowAndEpisodeTransaction(show: PodcastShowsEntity, episode: PodcastEpisodesEntity) {
    // The super call is required. Calling insert(show, episode) on this object would re-enter the
    // override above and recurse without end.
    super@PodcastsDao_Impl.insert(show, episode)
  }

  private fun insertOrUpdateShowTransaction(show: PodcastShowsEntity) {
    super@PodcastsDao_Impl.insertOrUpdate(show)
  }

  private fun setAllEpisodesAsSeenTransaction(fkShowId: String) {
    super@PodcastsDao_Impl.setAllEpisodesAsSeen(fkShowId)
  }

  /**
   * The show id is forwarded unchanged to the parent's logic, which runs inside the write
   * transaction opened here.
   */
  public override fun setAllEpisodesAsSeen(showId: String) {
    performBlocking(__db, false, true) { _ ->
      setAllEpisodesAsSeenTransaction(showId)
    }
  }

  /**
   * Nothing runs until the Completable is subscribed. The update then runs in a write transaction,
   * and errors are reported through onError.
   */
  public override fun setAllPodcastEpisodesAsSeen(fkShowId: String): Completable = RxRoom.createCompletable(__db, false, true, EpisodeRowsWrite(fkShowId, 28))

  public override fun clearAllSubscriptions() {
    // A blocking write transaction with no result. Callers learn of failure only through a thrown
    // exception.
    performBlocking(__db, false, true, ConnectionAction(22))
  }

  /**
   * Episode insert in a write transaction. The Long is taken from the helper's numeric result.
   */
  public override fun insert(episode: PodcastEpisodesEntity): Long = (performBlocking(__db, false, true, GenericWriteTask(this, episode, 13)) as Number).toLong()

  public override fun insertOrUpdate(show: PodcastShowsEntity) {
    performBlocking(__db, false, true) { _ ->
      insertOrUpdateShowTransaction(show)
    }
  }

  /**
   * Accepts any number of shows in one write transaction and returns the helper's count as an Int.
   */
  public override fun update(vararg shows: PodcastShowsEntity): Int = (performBlocking(__db, false, true, GenericWriteTask(this, shows, 14)) as Number).toInt()

  /**
   * A one-shot read with no transaction. The Maybe completes empty or emits a single download.
   */
  public override fun loadByDownloadId(downloadId: Long): Maybe<PodcastDownload> = RxRoom.createMaybe(__db, true, false, PodcastDownloadQuery(downloadId))

  public override fun loadEpisodeById(episodeId: String): Maybe<PodcastEpisodesEntity> = RxRoom.createMaybe(__db, true, false, PodcastQueryFunction(episodeId, this, 0))

  /**
   * Blocking read. The result is cast to the non-null entity type, so a null result from the
   * helper fails here rather than reaching callers.
   */
  public override fun loadByEpisodeId(episodeId: String): PodcastEpisodesEntity = performBlocking(__db, true, false, PodcastQueryFunction(episodeId, this, 8)) as PodcastEpisodesEntity

  /**
   * The transaction flag is false, and the query re-runs and emits again each time the `episodes`
   * table is invalidated by a write through __db.
   */
  public override fun loadByEpisodeIdAsFlowableList(episodeId: String): Flowable<List<PodcastEpisodesEntity>> = RxRoom.createFlowable(__db, false, arrayOf("episodes"), PodcastQueryFunction(episodeId, this, 3))

  public override fun loadShowAndEpisodesByShowHref(href: String): Single<List<ShowDownload>> = RxRoom.createSingle(__db, true, false, PodcastQueryFunction(href, this, 1))

  public override fun loadShowByIdMaybe(showId: String): Maybe<PodcastShowsEntity> = RxRoom.createMaybe(__db, true, false, PodcastQueryFunction(showId, this, 2))

  /**
   * Watches both `shows` and `episodes`, so a change to either table re-runs the summary query for
   * the given show type.
   */
  public override fun loadShowDownloadsSummaryAsFlowable(showType: ShowType): Flowable<List<ShowDownloadsSummary>> = RxRoom.createFlowable(__db, false, arrayOf("shows", "episodes"), GenericWriteTask(this, showType, 12))

  /**
   * The state is passed as a raw Int, not a DownloadState, so it must match the integers the
   * converter writes into DOWNLOAD_STATE.
   */
  public override fun loadEpisodeDownloadSummaryByDownloadState(state: Int): Flowable<List<EpisodeDownloadSummary>> = RxRoom.createFlowable(__db, false, arrayOf("episodes", "shows"), EpisodeSummaryQuery(state, this, 8))

  /**
   * Re-emits whenever `shows` changes. Changes that touch only `episodes` do not trigger it.
   */
  public override fun showByHref(href: String): Observable<PodcastShowsEntity> = RxRoom.createObservable(__db, false, arrayOf("shows"), PodcastQueryFunction(href, this, 9))

  /**
   * Built with createMaybe, so it reads once and does not follow later table changes.
   */
  public override fun loadShowByIdObservable(showId: String): Maybe<PodcastShowsEntity> = RxRoom.createMaybe(__db, true, false, PodcastQueryFunction(showId, this, 5))

  /**
   * Re-queries on changes to either `episodes` or `shows`.
   */
  public override fun loadSubscribedShowsAsFlowable(): Flowable<List<PodcastShowsSummary>> = RxRoom.createFlowable(__db, false, arrayOf("episodes", "shows"), SubscribedShowsQuery(this))

  /**
   * Blocking write transaction that returns the helper's result as an Int. The DownloadState enum
   * is passed through to the helper as is.
   */
  public override fun updateDownloadState(downloadId: Long, downloadState: DownloadState): Int = (performBlocking(__db, false, true, DownloadStateUpdate(this, downloadState, downloadId, 2)) as Number).toInt()

  public override fun updateDownloadId(
    episodeId: String,
    downloadManagerId: Long,
    state: Int,
    downloadTime: Date,
  ) {
    // The arguments go to the helper in a different order than this method declares them. Any
    // value the helper returns is discarded.
    performBlocking(__db, false, true, EpisodeDownloadUpdate(downloadManagerId, state, this, downloadTime, episodeId, 1))
  }

  /**
   * A one-shot read without a transaction, delivered as a Single.
   */
  public override fun loadShowById(showId: String): Single<PodcastShowsEntity> = RxRoom.createSingle(__db, true, false, PodcastQueryFunction(showId, this, 10))

  public override fun loadShowByHref(href: String): Maybe<PodcastShowsEntity> = RxRoom.createMaybe(__db, true, false, PodcastQueryFunction(href, this, 6))

  /**
   * Deferred delete, run in a write transaction when subscribed.
   */
  public override fun deleteEpisode(episodeId: String): Completable = RxRoom.createCompletable(__db, false, true, EpisodeRowsWrite(episodeId, 29))

  /**
   * Looks up the parent show from an episode id as a one-shot Maybe read.
   */
  public override fun loadShowByEpisodeId(episodeId: String): Maybe<PodcastShowsEntity> = RxRoom.createMaybe(__db, true, false, PodcastQueryFunction(episodeId, this, 7))

  public companion object {
    // Returns an empty list, since the only converter this class uses is the ConvertersDb it
    // constructs itself.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    // Exposes the companion as a static field, so Java code can reach its functions.
    @JvmField
    public val companion: Companion = this

    // Kind 4 of PodcastQueryFunction: the write of setAllEpisodesAsSeen on the given connection.
    @JvmStatic
    public fun setAllEpisodesAsSeenTransaction(dao: PodcastsDao_Impl, fkShowId: String, connection: SQLiteConnection): Any = dao.setAllEpisodesAsSeenTransaction(fkShowId)
  }
}
