/*
 * Declares the full on-disk schema of GlobalPlayerDb at version 35 and hands out its DAOs. The
 * Room runtime drives the object that createOpenDelegate returns. It calls createAllTables on a
 * fresh file, onPreMigrate before migrations, onValidateSchema after them to compare each table
 * with what SQLite reports, and onOpen on every open to turn on foreign keys and start
 * invalidation tracking. The same eight table names appear in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so adding or renaming a table
 * means editing all five. Each DAO is built lazily on this database, and the converters each DAO
 * needs are reported through getRequiredTypeConverterClasses.
 */
package com.global.database

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.sqlite.SQLiteConnection

import com.global.db.dao.EpisodePositionsDao
import com.global.db.dao.EpisodePositionsDao_Impl
import com.global.db.dao.RevisionsDao
import com.global.db.dao.RevisionsDao_Impl
import com.global.db.dao.catchup.CatchupEpisodesDao
import com.global.db.dao.catchup.CatchupEpisodesDao_Impl
import com.global.db.dao.catchup.CatchupShowsDao
import com.global.db.dao.catchup.CatchupShowsDao_Impl
import com.global.db.dao.podcast.PodcastsDao
import com.global.db.dao.podcast.PodcastsDao_Impl
import com.global.event_sync.platform.SyncHistoryDao
import com.global.event_sync.platform.SyncHistoryDao_Impl

import kotlin.Lazy
import kotlin.reflect.KClass

import androidx.room.migration.Migration as DatabaseMigration
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL

@Suppress("UNCHECKED_CAST", "LocalVariableName", "LocalVariableName")
public class GlobalPlayerDb_Impl : GlobalPlayerDb() {
  /**
   * Kotlin's lazy defaults to synchronized initialization, so each DAO is built at most once per
   * database instance, even if two threads ask for it at the same moment; the five fields below
   * follow the same pattern.
   */
  private val podcastsDaoLazy: Lazy<PodcastsDao> = lazy {
    PodcastsDao_Impl(this as RoomDatabase)
  }

  private val episodePositionsDaoLazy: Lazy<EpisodePositionsDao> = lazy {
    EpisodePositionsDao_Impl(this as RoomDatabase)
  }

  private val revisionsDaoLazy: Lazy<RevisionsDao> = lazy {
    RevisionsDao_Impl(this as RoomDatabase)
  }

  private val catchupShowsDaoLazy: Lazy<CatchupShowsDao> = lazy {
    CatchupShowsDao_Impl(this as RoomDatabase)
  }

  private val catchupEpisodesDaoLazy: Lazy<CatchupEpisodesDao> = lazy {
    CatchupEpisodesDao_Impl(this as RoomDatabase)
  }

  private val syncHistoryDaoLazy: Lazy<SyncHistoryDao> = lazy {
    SyncHistoryDao_Impl(this as RoomDatabase)
  }

  /**
   * Room calls this once when it opens the database and keeps the returned delegate for creation,
   * migration, validation and open callbacks.
   */
  public override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // The arguments are the schema version, the identity hash and the legacy hash. The identity
    // hash must equal the value written into room_master_table in createAllTables; on open, a
    // stored hash that differs from it makes Room reject the file as having an unexpected schema.
    val _openDelegate: RoomOpenDelegateMarker = object : RoomOpenDelegate(35,
        "4ccd8939b883b3a34284764161c3c722", "dec7adac0938d369ff40b243ec5ae5b4") {
      // Runs only when the file has no schema yet, or after a destructive reset that first ran
      // dropAllTables. Every statement uses IF NOT EXISTS, so running it against tables that
      // already exist leaves them alone rather than failing.
      public override fun createAllTables(connection: SQLiteConnection): Unit {
        // SHOW_ID is a text primary key, so inserting a row whose SHOW_ID already exists breaks
        // the key unless the DAO uses a replace or ignore strategy.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `radio_subscriptions` (`SHOW_ID` TEXT NOT NULL, `EPISODE_ID` TEXT, `SCHEDULE_SHOW_ID` INTEGER NOT NULL, `BRAND` TEXT NOT NULL, `TITLE` TEXT NOT NULL, `IMAGE_URL` TEXT NOT NULL, PRIMARY KEY(`SHOW_ID`))")
        // CONTENT_TYPE carries DEFAULT 0, which lets an ALTER TABLE ADD COLUMN give existing rows
        // a value despite NOT NULL. onValidateSchema expects the same default.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `radio_positions` (`EPISODE_ID` TEXT NOT NULL, `EPISODE_POSITION` INTEGER NOT NULL, `EPISODE_DURATION` INTEGER NOT NULL, `LAST_TIME_LISTENED` INTEGER NOT NULL, `CONTENT_TYPE` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`EPISODE_ID`))")
        // AUTOINCREMENT makes SQLite keep a high-water mark in sqlite_sequence, so a deleted
        // PK_SHOW_ID is never handed out again. Episodes rely on this key, not on the text
        // SHOW_ID.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `shows` (`PK_SHOW_ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `SCHEDULE_SHOW_ID` INTEGER NOT NULL, `SHOW_ID` TEXT NOT NULL, `HREF` TEXT, `TITLE` TEXT NOT NULL, `AUTHOR` TEXT, `SHOW_TYPE` INTEGER NOT NULL, `IMAGE_URL` TEXT NOT NULL, `DESCRIPTION` TEXT, `CATEGORIES` TEXT, `IS_SUBSCRIBED` INTEGER NOT NULL, `IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION` TEXT NOT NULL)")
        // Both shows indexes are non-unique, so several rows may share a SHOW_ID or
        // SCHEDULE_SHOW_ID. Lookups by either column rely on these indexes.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_shows_SCHEDULE_SHOW_ID` ON `shows` (`SCHEDULE_SHOW_ID`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_shows_SHOW_ID` ON `shows` (`SHOW_ID`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `episodes` (`PK_EPISODE_ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `FK_SHOW_ID` INTEGER NOT NULL, `EPISODE_ID` TEXT NOT NULL, `HREF` TEXT, `AIRTIME` INTEGER NOT NULL, `TITLE` TEXT NOT NULL, `AUTHOR` TEXT, `DESCRIPTION` TEXT, `EXPLICIT` INTEGER NOT NULL, `HAS_VIDEO` INTEGER NOT NULL DEFAULT 0, `SIZE` INTEGER NOT NULL, `DURATION` INTEGER NOT NULL, `PUB_DATE` TEXT, `EXT_PUB_DATE` TEXT, `REMOTE_URL` TEXT NOT NULL, `DOWNLOAD_MANAGER_ID` INTEGER NOT NULL, `DOWNLOAD_STATE` INTEGER NOT NULL, `DOWNLOAD_TIME` INTEGER NOT NULL, `FILEPATH` TEXT NOT NULL, `IMAGE_URL` TEXT NOT NULL, `UNIVERSAL_LINK` TEXT NOT NULL, `SHARE_URL` TEXT NOT NULL, `SEEN` INTEGER NOT NULL, `NEXT_CONTENT_ID` TEXT, `AUTODOWNLOAD` INTEGER NOT NULL, `PARENT_LABEL` TEXT, `PARENT_HREF` TEXT, `IS_PREMIUM` INTEGER NOT NULL, `IS_SUBSCRIBERS_ONLY` INTEGER NOT NULL, FOREIGN KEY(`FK_SHOW_ID`) REFERENCES `shows`(`PK_SHOW_ID`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Indexing FK_SHOW_ID lets the cascade and per-show queries find a show's child rows
        // without scanning the whole episodes table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_FK_SHOW_ID` ON `episodes` (`FK_SHOW_ID`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_DOWNLOAD_MANAGER_ID` ON `episodes` (`DOWNLOAD_MANAGER_ID`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `revisions` (`TYPE` TEXT NOT NULL, `VALUE` TEXT NOT NULL, PRIMARY KEY(`TYPE`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `catchup_shows` (`SHOW_ID` TEXT NOT NULL, `TITLE` TEXT NOT NULL, `DESCRIPTION` TEXT NOT NULL, `IMAGE_URL` TEXT NOT NULL, `IMAGE_WITH_BACKGROUND_URL` TEXT NOT NULL, `BRAND_ID` INTEGER NOT NULL, `BRAND_NAME` TEXT NOT NULL, `THEME` TEXT NOT NULL, `STATION_ID` INTEGER NOT NULL, `STATION_NAME` TEXT NOT NULL, `IS_SUBSCRIBED` INTEGER NOT NULL, `AUTODOWNLOAD` INTEGER NOT NULL, `IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION` TEXT NOT NULL, PRIMARY KEY(`SHOW_ID`))")
        // The foreign key here joins on the text SHOW_ID, the primary key of catchup_shows, so
        // deleting a catchup show cascades to its catchup episodes. END_DATE, DOWNLOAD_DATE and
        // SEEN are the nullable columns in this table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `catchup_episodes` (`EPISODE_ID` TEXT NOT NULL, `SHOW_ID` TEXT NOT NULL, `START_DATE` INTEGER NOT NULL, `END_DATE` INTEGER, `FILE_URL` TEXT NOT NULL, `FILEPATH` TEXT NOT NULL, `DOWNLOAD_MANAGER_ID` INTEGER NOT NULL, `DOWNLOAD_STATE` INTEGER NOT NULL, `DOWNLOAD_DATE` INTEGER, `SEEN` INTEGER, `UNIVERSAL_LINK` TEXT NOT NULL, `SHARE_URL` TEXT NOT NULL, `AUTODOWNLOAD` INTEGER NOT NULL, `IS_PREMIUM` INTEGER NOT NULL, PRIMARY KEY(`EPISODE_ID`), FOREIGN KEY(`SHOW_ID`) REFERENCES `catchup_shows`(`SHOW_ID`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_catchup_episodes_DOWNLOAD_MANAGER_ID` ON `catchup_episodes` (`DOWNLOAD_MANAGER_ID`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sync_history` (`TOPIC` TEXT NOT NULL, `SYNC_KEY` TEXT NOT NULL, `API_VERSION` TEXT NOT NULL, PRIMARY KEY(`TOPIC`))")
        // room_master_table is kept out of dropAllTables, the invalidation tracker and
        // clearAllTables, so it survives those resets and keeps the stored hash.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row id 42 always holds the single identity row, and INSERT OR REPLACE overwrites it
        // instead of adding a second one.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ccd8939b883b3a34284764161c3c722')")
      }

      // Drops the eight entity tables so that createAllTables can rebuild them. IF EXISTS makes
      // each statement a no-op on a file that never had the table.
      public override fun dropAllTables(connection: SQLiteConnection): Unit {
        connection.execSQL("DROP TABLE IF EXISTS `radio_subscriptions`")
        connection.execSQL("DROP TABLE IF EXISTS `radio_positions`")
        connection.execSQL("DROP TABLE IF EXISTS `shows`")
        connection.execSQL("DROP TABLE IF EXISTS `episodes`")
        connection.execSQL("DROP TABLE IF EXISTS `revisions`")
        connection.execSQL("DROP TABLE IF EXISTS `catchup_shows`")
        connection.execSQL("DROP TABLE IF EXISTS `catchup_episodes`")
        connection.execSQL("DROP TABLE IF EXISTS `sync_history`")
      }

      // No extra work is done when the database is first created.
      public override fun onCreate(connection: SQLiteConnection): Unit {
      }

      // Runs before any migration step. It removes the FTS sync triggers Room manages, so
      // migration SQL works on plain tables; none of the tables created here are FTS tables.
      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        dropFtsSyncTriggers(connection)
      }

      // Nothing is needed after migrations; onValidateSchema then checks the result.
      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }

      // Runs on every open, including opens that needed no migration.
      public override fun onOpen(connection: SQLiteConnection): Unit {
        // SQLite turns foreign key enforcement off by default for each connection. Without this
        // line, the CASCADE clauses on episodes and catchup_episodes would silently do nothing.
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Sets up the tracker built by createInvalidationTracker on this connection, so DAO
        // queries that observe tables hear about writes.
        this@GlobalPlayerDb_Impl.internalInitInvalidationTracker(connection)
      }

      // Checks the eight tables in a fixed order and returns on the first mismatch. Later tables
      // are not checked once one fails.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Each block builds the expected TableInfo from column, foreign key and index entries,
        // then reads the real one with read, which queries SQLite's own table metadata.
        val _columnsRadioSubscriptions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, declared type, not-null flag, position in the primary key,
        // default value and a source marker. SHOW_ID is TEXT NOT NULL, first in the primary key
        // (1), with no default. A 0 in the position slot means the column is not part of the key.
        _columnsRadioSubscriptions.put("SHOW_ID", Column("SHOW_ID", "TEXT", true, 1, null, 1))
        _columnsRadioSubscriptions.put("EPISODE_ID", Column("EPISODE_ID", "TEXT", false, 0, null, 1))
        _columnsRadioSubscriptions.put("SCHEDULE_SHOW_ID", Column("SCHEDULE_SHOW_ID", "INTEGER", true, 0, null, 1))
        _columnsRadioSubscriptions.put("BRAND", Column("BRAND", "TEXT", true, 0, null, 1))
        _columnsRadioSubscriptions.put("TITLE", Column("TITLE", "TEXT", true, 0, null, 1))
        _columnsRadioSubscriptions.put("IMAGE_URL", Column("IMAGE_URL", "TEXT", true, 0, null, 1))
        val _foreignKeysRadioSubscriptions: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesRadioSubscriptions: MutableSet<Index> = mutableSetOf()
        val _infoRadioSubscriptions: TableInfo = TableInfo("radio_subscriptions", _columnsRadioSubscriptions, _foreignKeysRadioSubscriptions, _indicesRadioSubscriptions)
        // read returns what SQLite reports for the table, so a migration that adds a column with
        // different nullability or type shows up as a mismatch here.
        val _existingRadioSubscriptions: TableInfo = read(connection, "radio_subscriptions")
        // A failed comparison stops opening the database and reports the table name, its entity
        // class, and the expected and found structure.
        if (!_infoRadioSubscriptions.equals(_existingRadioSubscriptions)) {
          // trimMargin strips everything up to and including the leading bar on each line, so the
          // message reads as the table name with its entity class, then an Expected block and a
          // Found block.
          return ValidationResult(false, """
              |radio_subscriptions(com.global.db.RadioShowSubscription).
              | Expected:
              |""".trimMargin() + _infoRadioSubscriptions + """
              |
              | Found:
              |""".trimMargin() + _existingRadioSubscriptions)
        }
        val _columnsRadioPositions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRadioPositions.put("EPISODE_ID", Column("EPISODE_ID", "TEXT", true, 1, null, 1))
        _columnsRadioPositions.put("EPISODE_POSITION", Column("EPISODE_POSITION", "INTEGER", true, 0, null, 1))
        _columnsRadioPositions.put("EPISODE_DURATION", Column("EPISODE_DURATION", "INTEGER", true, 0, null, 1))
        _columnsRadioPositions.put("LAST_TIME_LISTENED", Column("LAST_TIME_LISTENED", "INTEGER", true, 0, null, 1))
        // The "0" default mirrors DEFAULT 0 in the CREATE TABLE statement. If a migration adds
        // this column without that default, this table fails validation.
        _columnsRadioPositions.put("CONTENT_TYPE", Column("CONTENT_TYPE", "INTEGER", true, 0, "0", 1))
        val _foreignKeysRadioPositions: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesRadioPositions: MutableSet<Index> = mutableSetOf()
        val _infoRadioPositions: TableInfo = TableInfo("radio_positions", _columnsRadioPositions, _foreignKeysRadioPositions, _indicesRadioPositions)
        val _existingRadioPositions: TableInfo = read(connection, "radio_positions")
        if (!_infoRadioPositions.equals(_existingRadioPositions)) {
          return ValidationResult(false, """
              |radio_positions(com.global.db.EpisodePositionEntity).
              | Expected:
              |""".trimMargin() + _infoRadioPositions + """
              |
              | Found:
              |""".trimMargin() + _existingRadioPositions)
        }
        val _columnsShows: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // PK_SHOW_ID is the only primary key column (position 1). AUTOINCREMENT itself is not part
        // of the compared structure.
        _columnsShows.put("PK_SHOW_ID", Column("PK_SHOW_ID", "INTEGER", true, 1, null, 1))
        _columnsShows.put("SCHEDULE_SHOW_ID", Column("SCHEDULE_SHOW_ID", "INTEGER", true, 0, null, 1))
        _columnsShows.put("SHOW_ID", Column("SHOW_ID", "TEXT", true, 0, null, 1))
        _columnsShows.put("HREF", Column("HREF", "TEXT", false, 0, null, 1))
        _columnsShows.put("TITLE", Column("TITLE", "TEXT", true, 0, null, 1))
        _columnsShows.put("AUTHOR", Column("AUTHOR", "TEXT", false, 0, null, 1))
        _columnsShows.put("SHOW_TYPE", Column("SHOW_TYPE", "INTEGER", true, 0, null, 1))
        _columnsShows.put("IMAGE_URL", Column("IMAGE_URL", "TEXT", true, 0, null, 1))
        _columnsShows.put("DESCRIPTION", Column("DESCRIPTION", "TEXT", false, 0, null, 1))
        _columnsShows.put("CATEGORIES", Column("CATEGORIES", "TEXT", false, 0, null, 1))
        _columnsShows.put("IS_SUBSCRIBED", Column("IS_SUBSCRIBED", "INTEGER", true, 0, null, 1))
        _columnsShows.put("IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION", Column("IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION", "TEXT", true, 0, null, 1))
        val _foreignKeysShows: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesShows: MutableSet<Index> = mutableSetOf()
        // Index arguments are name, unique flag, columns and sort orders. Both are non-unique
        // ascending single-column indexes, matching the CREATE INDEX statements above.
        _indicesShows.add(Index("index_shows_SCHEDULE_SHOW_ID", false, listOf("SCHEDULE_SHOW_ID"), listOf("ASC")))
        _indicesShows.add(Index("index_shows_SHOW_ID", false, listOf("SHOW_ID"), listOf("ASC")))
        val _infoShows: TableInfo = TableInfo("shows", _columnsShows, _foreignKeysShows, _indicesShows)
        val _existingShows: TableInfo = read(connection, "shows")
        if (!_infoShows.equals(_existingShows)) {
          return ValidationResult(false, """
              |shows(com.global.db.dao.podcast.PodcastShowsEntity).
              | Expected:
              |""".trimMargin() + _infoShows + """
              |
              | Found:
              |""".trimMargin() + _existingShows)
        }
        val _columnsEpisodes: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEpisodes.put("PK_EPISODE_ID", Column("PK_EPISODE_ID", "INTEGER", true, 1, null, 1))
        _columnsEpisodes.put("FK_SHOW_ID", Column("FK_SHOW_ID", "INTEGER", true, 0, null, 1))
        _columnsEpisodes.put("EPISODE_ID", Column("EPISODE_ID", "TEXT", true, 0, null, 1))
        _columnsEpisodes.put("HREF", Column("HREF", "TEXT", false, 0, null, 1))
        _columnsEpisodes.put("AIRTIME", Column("AIRTIME", "INTEGER", true, 0, null, 1))
        _columnsEpisodes.put("TITLE", Column("TITLE", "TEXT", true, 0, null, 1))
        _columnsEpisodes.put("AUTHOR", Column("AUTHOR", "TEXT", false, 0, null, 1))
        _columnsEpisodes.put("DESCRIPTION", Column("DESCRIPTION", "TEXT", false, 0, null, 1))
        _columnsEpisodes.put("EXPLICIT", Column("EXPLICIT", "INTEGER", true, 0, null, 1))
        // HAS_VIDEO carries DEFAULT 0 in the CREATE TABLE statement, so its expected default is
        // "0", the same rule as CONTENT_TYPE in radio_positions.
        _columnsEpisodes.put("HAS_VIDEO", Column("HAS_VIDEO", "INTEGER", true, 0, "0", 1))
        _columnsEpisodes.put("SIZE", Column("SIZE", "INTEGER", true, 0, null, 1))
        _columnsEpisodes.put("DURATION", Column("DURATION", "INTEGER", true, 0, null, 1))
        _columnsEpisodes.put("PUB_DATE", Column("PUB_DATE", "TEXT", false, 0, null, 1))
        _columnsEpisodes.put("EXT_PUB_DATE", Column("EXT_PUB_DATE", "TEXT", false, 0, null, 1))
        _columnsEpisodes.put("REMOTE_URL", Column("REMOTE_URL", "TEXT", true, 0, null, 1))
        _columnsEpisodes.put("DOWNLOAD_MANAGER_ID", Column("DOWNLOAD_MANAGER_ID", "INTEGER", true, 0, null, 1))
        _columnsEpisodes.put("DOWNLOAD_STATE", Column("DOWNLOAD_STATE", "INTEGER", true, 0, null, 1))
        _columnsEpisodes.put("DOWNLOAD_TIME", Column("DOWNLOAD_TIME", "INTEGER", true, 0, null, 1))
        _columnsEpisodes.put("FILEPATH", Column("FILEPATH", "TEXT", true, 0, null, 1))
        _columnsEpisodes.put("IMAGE_URL", Column("IMAGE_URL", "TEXT", true, 0, null, 1))
        _columnsEpisodes.put("UNIVERSAL_LINK", Column("UNIVERSAL_LINK", "TEXT", true, 0, null, 1))
        _columnsEpisodes.put("SHARE_URL", Column("SHARE_URL", "TEXT", true, 0, null, 1))
        _columnsEpisodes.put("SEEN", Column("SEEN", "INTEGER", true, 0, null, 1))
        _columnsEpisodes.put("NEXT_CONTENT_ID", Column("NEXT_CONTENT_ID", "TEXT", false, 0, null, 1))
        _columnsEpisodes.put("AUTODOWNLOAD", Column("AUTODOWNLOAD", "INTEGER", true, 0, null, 1))
        _columnsEpisodes.put("PARENT_LABEL", Column("PARENT_LABEL", "TEXT", false, 0, null, 1))
        _columnsEpisodes.put("PARENT_HREF", Column("PARENT_HREF", "TEXT", false, 0, null, 1))
        _columnsEpisodes.put("IS_PREMIUM", Column("IS_PREMIUM", "INTEGER", true, 0, null, 1))
        _columnsEpisodes.put("IS_SUBSCRIBERS_ONLY", Column("IS_SUBSCRIBERS_ONLY", "INTEGER", true, 0, null, 1))
        val _foreignKeysEpisodes: MutableSet<ForeignKey> = mutableSetOf()
        // ForeignKey arguments are the referenced table, the delete action, the update action, the
        // local columns and the referenced columns. FK_SHOW_ID points at shows.PK_SHOW_ID with ON
        // DELETE CASCADE and ON UPDATE NO ACTION.
        _foreignKeysEpisodes.add(ForeignKey("shows", "CASCADE", "NO ACTION", listOf("FK_SHOW_ID"), listOf("PK_SHOW_ID")))
        val _indicesEpisodes: MutableSet<Index> = mutableSetOf()
        _indicesEpisodes.add(Index("index_episodes_FK_SHOW_ID", false, listOf("FK_SHOW_ID"), listOf("ASC")))
        _indicesEpisodes.add(Index("index_episodes_DOWNLOAD_MANAGER_ID", false, listOf("DOWNLOAD_MANAGER_ID"), listOf("ASC")))
        val _infoEpisodes: TableInfo = TableInfo("episodes", _columnsEpisodes, _foreignKeysEpisodes, _indicesEpisodes)
        val _existingEpisodes: TableInfo = read(connection, "episodes")
        if (!_infoEpisodes.equals(_existingEpisodes)) {
          return ValidationResult(false, """
              |episodes(com.global.db.dao.podcast.PodcastEpisodesEntity).
              | Expected:
              |""".trimMargin() + _infoEpisodes + """
              |
              | Found:
              |""".trimMargin() + _existingEpisodes)
        }
        // revisions is keyed by TYPE, so it holds at most one VALUE for each TYPE.
        val _columnsRevisions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRevisions.put("TYPE", Column("TYPE", "TEXT", true, 1, null, 1))
        _columnsRevisions.put("VALUE", Column("VALUE", "TEXT", true, 0, null, 1))
        val _foreignKeysRevisions: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesRevisions: MutableSet<Index> = mutableSetOf()
        val _infoRevisions: TableInfo = TableInfo("revisions", _columnsRevisions, _foreignKeysRevisions, _indicesRevisions)
        val _existingRevisions: TableInfo = read(connection, "revisions")
        if (!_infoRevisions.equals(_existingRevisions)) {
          return ValidationResult(false, """
              |revisions(com.global.db.RevisionsEntity).
              | Expected:
              |""".trimMargin() + _infoRevisions + """
              |
              | Found:
              |""".trimMargin() + _existingRevisions)
        }
        val _columnsCatchupShows: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCatchupShows.put("SHOW_ID", Column("SHOW_ID", "TEXT", true, 1, null, 1))
        _columnsCatchupShows.put("TITLE", Column("TITLE", "TEXT", true, 0, null, 1))
        _columnsCatchupShows.put("DESCRIPTION", Column("DESCRIPTION", "TEXT", true, 0, null, 1))
        _columnsCatchupShows.put("IMAGE_URL", Column("IMAGE_URL", "TEXT", true, 0, null, 1))
        _columnsCatchupShows.put("IMAGE_WITH_BACKGROUND_URL", Column("IMAGE_WITH_BACKGROUND_URL", "TEXT", true, 0, null, 1))
        _columnsCatchupShows.put("BRAND_ID", Column("BRAND_ID", "INTEGER", true, 0, null, 1))
        _columnsCatchupShows.put("BRAND_NAME", Column("BRAND_NAME", "TEXT", true, 0, null, 1))
        _columnsCatchupShows.put("THEME", Column("THEME", "TEXT", true, 0, null, 1))
        _columnsCatchupShows.put("STATION_ID", Column("STATION_ID", "INTEGER", true, 0, null, 1))
        _columnsCatchupShows.put("STATION_NAME", Column("STATION_NAME", "TEXT", true, 0, null, 1))
        _columnsCatchupShows.put("IS_SUBSCRIBED", Column("IS_SUBSCRIBED", "INTEGER", true, 0, null, 1))
        _columnsCatchupShows.put("AUTODOWNLOAD", Column("AUTODOWNLOAD", "INTEGER", true, 0, null, 1))
        _columnsCatchupShows.put("IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION", Column("IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION", "TEXT", true, 0, null, 1))
        val _foreignKeysCatchupShows: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesCatchupShows: MutableSet<Index> = mutableSetOf()
        val _infoCatchupShows: TableInfo = TableInfo("catchup_shows", _columnsCatchupShows, _foreignKeysCatchupShows, _indicesCatchupShows)
        val _existingCatchupShows: TableInfo = read(connection, "catchup_shows")
        if (!_infoCatchupShows.equals(_existingCatchupShows)) {
          return ValidationResult(false, """
              |catchup_shows(com.global.db.dao.catchup.CatchupShowEntity).
              | Expected:
              |""".trimMargin() + _infoCatchupShows + """
              |
              | Found:
              |""".trimMargin() + _existingCatchupShows)
        }
        val _columnsCatchupEpisodes: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCatchupEpisodes.put("EPISODE_ID", Column("EPISODE_ID", "TEXT", true, 1, null, 1))
        _columnsCatchupEpisodes.put("SHOW_ID", Column("SHOW_ID", "TEXT", true, 0, null, 1))
        _columnsCatchupEpisodes.put("START_DATE", Column("START_DATE", "INTEGER", true, 0, null, 1))
        _columnsCatchupEpisodes.put("END_DATE", Column("END_DATE", "INTEGER", false, 0, null, 1))
        _columnsCatchupEpisodes.put("FILE_URL", Column("FILE_URL", "TEXT", true, 0, null, 1))
        _columnsCatchupEpisodes.put("FILEPATH", Column("FILEPATH", "TEXT", true, 0, null, 1))
        _columnsCatchupEpisodes.put("DOWNLOAD_MANAGER_ID", Column("DOWNLOAD_MANAGER_ID", "INTEGER", true, 0, null, 1))
        _columnsCatchupEpisodes.put("DOWNLOAD_STATE", Column("DOWNLOAD_STATE", "INTEGER", true, 0, null, 1))
        _columnsCatchupEpisodes.put("DOWNLOAD_DATE", Column("DOWNLOAD_DATE", "INTEGER", false, 0, null, 1))
        _columnsCatchupEpisodes.put("SEEN", Column("SEEN", "INTEGER", false, 0, null, 1))
        _columnsCatchupEpisodes.put("UNIVERSAL_LINK", Column("UNIVERSAL_LINK", "TEXT", true, 0, null, 1))
        _columnsCatchupEpisodes.put("SHARE_URL", Column("SHARE_URL", "TEXT", true, 0, null, 1))
        _columnsCatchupEpisodes.put("AUTODOWNLOAD", Column("AUTODOWNLOAD", "INTEGER", true, 0, null, 1))
        _columnsCatchupEpisodes.put("IS_PREMIUM", Column("IS_PREMIUM", "INTEGER", true, 0, null, 1))
        val _foreignKeysCatchupEpisodes: MutableSet<ForeignKey> = mutableSetOf()
        // This mirrors the catchup_episodes CREATE TABLE statement: SHOW_ID references
        // catchup_shows.SHOW_ID, with CASCADE on delete and NO ACTION on update.
        _foreignKeysCatchupEpisodes.add(ForeignKey("catchup_shows", "CASCADE", "NO ACTION", listOf("SHOW_ID"), listOf("SHOW_ID")))
        val _indicesCatchupEpisodes: MutableSet<Index> = mutableSetOf()
        _indicesCatchupEpisodes.add(Index("index_catchup_episodes_DOWNLOAD_MANAGER_ID", false, listOf("DOWNLOAD_MANAGER_ID"), listOf("ASC")))
        val _infoCatchupEpisodes: TableInfo = TableInfo("catchup_episodes", _columnsCatchupEpisodes, _foreignKeysCatchupEpisodes, _indicesCatchupEpisodes)
        val _existingCatchupEpisodes: TableInfo = read(connection, "catchup_episodes")
        if (!_infoCatchupEpisodes.equals(_existingCatchupEpisodes)) {
          return ValidationResult(false, """
              |catchup_episodes(com.global.db.dao.catchup.CatchupEpisodeEntity).
              | Expected:
              |""".trimMargin() + _infoCatchupEpisodes + """
              |
              | Found:
              |""".trimMargin() + _existingCatchupEpisodes)
        }
        // sync_history holds one row per TOPIC because TOPIC is the whole primary key.
        val _columnsSyncHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSyncHistory.put("TOPIC", Column("TOPIC", "TEXT", true, 1, null, 1))
        _columnsSyncHistory.put("SYNC_KEY", Column("SYNC_KEY", "TEXT", true, 0, null, 1))
        _columnsSyncHistory.put("API_VERSION", Column("API_VERSION", "TEXT", true, 0, null, 1))
        val _foreignKeysSyncHistory: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesSyncHistory: MutableSet<Index> = mutableSetOf()
        val _infoSyncHistory: TableInfo = TableInfo("sync_history", _columnsSyncHistory, _foreignKeysSyncHistory, _indicesSyncHistory)
        val _existingSyncHistory: TableInfo = read(connection, "sync_history")
        if (!_infoSyncHistory.equals(_existingSyncHistory)) {
          return ValidationResult(false, """
              |sync_history(com.global.event_sync.platform.SyncHistoryEntity).
              | Expected:
              |""".trimMargin() + _infoSyncHistory + """
              |
              | Found:
              |""".trimMargin() + _existingSyncHistory)
        }
        // All eight tables matched, so Room can go on to open the database.
        return ValidationResult(true, null)
      }
    }
    // The delegate captures this database instance, and onOpen uses that reference to reach the
    // invalidation tracker.
    return _openDelegate
  }

  /**
   * The tracker is what lets observable DAO queries learn that a table they read has changed.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because the schema has no FTS shadow tables and no views, so every
    // tracked name below is a plain table.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only tables named here produce change notifications. A new table left out of this list would
    // never tell its observers about writes.
    return InvalidationTracker(this as RoomDatabase, _shadowTablesMap, _viewTables, "radio_subscriptions", "radio_positions", "shows", "episodes", "revisions", "catchup_shows", "catchup_episodes", "sync_history")
  }

  /**
   * Deletes every row but keeps the tables, indexes and room_master_table.
   */
  public override fun clearAllTables() {
    // The true flag tells the base class the schema has foreign keys, so clearing shows or
    // catchup_shows does not trip over their child tables. The list must stay in step with
    // createAllTables.
    super.performClear(true, "radio_subscriptions", "radio_positions", "shows", "episodes", "revisions", "catchup_shows", "catchup_episodes", "sync_history")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs. Room uses this map
   * to match DAOs with the converter instances given to the builder.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Each entry asks the DAO implementation itself which converters it needs, so the list stays
    // correct when a DAO's queries change.
    _typeConvertersMap.put(PodcastsDao::class, PodcastsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EpisodePositionsDao::class, EpisodePositionsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RevisionsDao::class, RevisionsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CatchupShowsDao::class, CatchupShowsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CatchupEpisodesDao::class, CatchupEpisodesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SyncHistoryDao::class, SyncHistoryDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto migration here needs a spec, so the set is empty and the builder must not be asked for
   * any spec instances.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    // An empty set means autoMigrationSpecs in createAutoMigrations arrives with nothing in it,
    // and neither migration reads it.
    return _autoMigrationSpecsSet
  }

  /**
   * The automatic steps 33→34 and 34→35; the last one ends at the version 35 declared in the open
   * delegate. (The steps 18→19 and 20→21 are not in the sources, so older files have no path.)
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<DatabaseMigration> {
    // Room chains these steps by their start and end versions. A file at version 33 runs both
    // steps in turn, and a file at 34 runs only the second.
    val _autoMigrations: MutableList<DatabaseMigration> = mutableListOf()
    // This step carries files from version 33 to 34. The next step starts at 34, so the two link
    // into a path from 33.
    _autoMigrations.add(GlobalPlayerDb_AutoMigration_33_34_Impl())
    _autoMigrations.add(GlobalPlayerDb_AutoMigration_34_35_Impl())
    return _autoMigrations
  }

  /**
   * Every call returns the same cached instance from the lazy field, so callers may fetch DAOs
   * freely without creating new objects.
   */
  public override fun podcastsDao(): PodcastsDao = podcastsDaoLazy.value

  public override fun episodePositionsDao(): EpisodePositionsDao = episodePositionsDaoLazy.value

  public override fun revisionsDao(): RevisionsDao = revisionsDaoLazy.value

  public override fun catchupShowsDao(): CatchupShowsDao = catchupShowsDaoLazy.value

  public override fun catchupEpisodesDao(): CatchupEpisodesDao = catchupEpisodesDaoLazy.value

  public override fun syncHistoryDao(): SyncHistoryDao = syncHistoryDaoLazy.value
}
