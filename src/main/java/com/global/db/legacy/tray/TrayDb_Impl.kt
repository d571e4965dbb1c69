/*
 * Opens the legacy Tray database for Room: it creates the one table on a fresh file, checks the
 * existing table on open, and hands out a single lazily built TrayDao_Impl. Room calls the open
 * delegate first: it creates the tables, or migrates from an older version, and then validates the
 * schema before any DAO query runs. Both the version, 2, and the stored identity hash must match
 * what the file holds, so the schema here must stay the same as the one in the file.
 */
package com.global.db.legacy.tray

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import kotlin.reflect.KClass

/** Room implementation of [TrayDb]: the one table TrayPreferences. */
public class TrayDb_Impl : TrayDb() {
  /**
   * lazy creates the DAO on first use and then returns that same instance to every caller.
   */
  private val trayDaoLazy: Lazy<TrayDao> = lazy { TrayDao_Impl(this) }

  /**
   * The version and both hashes are compared with the values stored in the file, and a mismatch
   * makes Room migrate or refuse to open.
   */
  public override fun createOpenDelegate(): RoomOpenDelegateMarker = object : RoomOpenDelegate(2, "cf57ac7a1d67575c1632e00d6f1521ad", "cf57ac7a1d67575c1632e00d6f1521ad") {
    public override fun createAllTables(connection: SQLiteConnection) {
      // Only `KEY` is NOT NULL and `_id` is the autoincrement primary key, which must agree with
      // the columns checked in onValidateSchema.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `TrayPreferences` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `KEY` TEXT NOT NULL, `VALUE` TEXT, `MODULE` TEXT, `CREATED` INTEGER, `UPDATED` INTEGER, `MIGRATED_KEY` TEXT)")
      connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
      // Writes the identity hash that Room reads back on later opens to detect a changed schema.
      connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cf57ac7a1d67575c1632e00d6f1521ad')")
    }

    // Only the data table is dropped; Room's own metadata table is left in place.
    public override fun dropAllTables(connection: SQLiteConnection) {
      connection.execSQL("DROP TABLE IF EXISTS `TrayPreferences`")
    }

    public override fun onCreate(connection: SQLiteConnection) {
    }

    // Clears full-text sync triggers before any migration, although this schema defines no FTS
    // tables.
    public override fun onPreMigrate(connection: SQLiteConnection) {
      dropFtsSyncTriggers(connection)
    }

    public override fun onPostMigrate(connection: SQLiteConnection) {
    }

    // The invalidation tracker must be set up on open, before queries or observers use it.
    public override fun onOpen(connection: SQLiteConnection) {
      this@TrayDb_Impl.internalInitInvalidationTracker(connection)
    }

    // Rebuilds the expected table from the column list and compares it with what SQLite reports
    // for the table on the file.
    public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
      val columns: MutableMap<String, TableInfo.Column> = mutableMapOf()
      // The arguments are name, type, not-null, primary key position, default and origin; `_id` is
      // primary key column 1 and may be NULL.
      columns.put("_id", Column("_id", "INTEGER", false, 1, null, 1))
      columns.put("KEY", Column("KEY", "TEXT", true, 0, null, 1))
      columns.put("VALUE", Column("VALUE", "TEXT", false, 0, null, 1))
      columns.put("MODULE", Column("MODULE", "TEXT", false, 0, null, 1))
      columns.put("CREATED", Column("CREATED", "INTEGER", false, 0, null, 1))
      columns.put("UPDATED", Column("UPDATED", "INTEGER", false, 0, null, 1))
      columns.put("MIGRATED_KEY", Column("MIGRATED_KEY", "TEXT", false, 0, null, 1))
      // The empty sets mean the table is expected to have no foreign keys and no indices.
      val info = TableInfo("TrayPreferences", columns, mutableSetOf(), mutableSetOf())
      val existing = read(connection, "TrayPreferences")
      // Any difference, even one extra index or a changed type, fails validation, and the message
      // shows both schemas.
      if (info != existing) {
        return RoomOpenDelegate.ValidationResult(false, "TrayPreferences(com.global.db.legacy.tray.TrayEntity).\n Expected:\n" + info + "\n Found:\n" + existing)
      }
      return RoomOpenDelegate.ValidationResult(true, null)
    }
  }

  /**
   * TrayPreferences is the only table whose changes are tracked.
   */
  public override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "TrayPreferences")

  /**
   * The false tells Room that no foreign keys need handling while it deletes every row of
   * TrayPreferences.
   */
  public override fun clearAllTables() {
    super.performClear(false, "TrayPreferences")
  }

  /**
   * Pairs the DAO with its converter list, which is empty.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
      mapOf(TrayDao::class to TrayDao_Impl.getRequiredConverters())

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = emptyList()

  /**
   * Returns the one lazily created instance.
   */
  public override fun trayDao(): TrayDao = trayDaoLazy.value
}
