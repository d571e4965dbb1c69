/*
 * Implements the Tray DAO with one SQL statement per call. The two reads run inside RxRoom Maybes
 * and map rows by column name through items, while the two deletes run on the calling thread
 * through performBlocking. Because rows are looked up by name, the order of columns in SELECT *
 * does not matter, but a missing column throws.
 */
package com.global.db.legacy.tray

import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.global.db.dao.queryRows
import com.global.db.dao.text
import com.global.db.dao.write

import io.reactivex.rxjava3.core.Maybe

import kotlin.reflect.KClass

/** Room implementation of [TrayDao] over TrayPreferences. */
public class TrayDao_Impl(private val __db: RoomDatabase) : TrayDao {

  /**
   * firstOrNull returns null when no row matches and ignores any further rows that share the
   * module and key. KEY is backquoted because it is an SQL keyword.
   */
  override fun fetchTrayItemByModuleKey(module: String, key: String): Maybe<TrayEntity> =
      RxRoom.createMaybe(__db, true, false) { items(it, "SELECT * FROM TrayPreferences WHERE MODULE == ? AND `KEY` == ?", listOf(module, key)).firstOrNull() }

  /**
   * Returns a list, which is empty when the module has no rows.
   */
  override fun fetchTrayItemsByModule(module: String): Maybe<List<TrayEntity>> =
      RxRoom.createMaybe(__db, true, false) { items(it, "SELECT * FROM TrayPreferences WHERE MODULE == ?", listOf(module)) }

  /**
   * Blocks the calling thread until the delete has run, so this must not be called on the main
   * thread.
   */
  override fun deleteTrayItemsByModule(module: String) {
    performBlocking(__db, false, true) { it.write("DELETE FROM TrayPreferences WHERE MODULE == ?", listOf(module)) }
  }

  override fun deleteTrayItem(module: String, key: String) {
    performBlocking(__db, false, true) { it.write("DELETE FROM TrayPreferences WHERE MODULE == ? AND `KEY` == ?", listOf(module, key)) }
  }

  /**
   * Shared by both reads, so a change to the entity mapping applies to both.
   */
  private fun items(connection: SQLiteConnection, sql: String, args: List<Any?>): List<TrayEntity> =
      connection.queryRows(sql, args) {
        TrayEntity(it.intOrNull("_id"), it.text("KEY"), it.textOrNull("VALUE"), it.textOrNull("MODULE"),
            it.intOrNull("CREATED"), it.intOrNull("UPDATED"), it.textOrNull("MIGRATED_KEY"))
      }

  /**
   * Looks the column up by name and throws if it is absent, and a NULL value maps to null.
   */
  private fun SQLiteStatement.textOrNull(column: String): String? =
      getColumnIndexOrThrow(this, column).let { if (isNull(it)) null else getText(it) }

  /**
   * Narrows the stored integer to Int, so values outside the Int range are truncated.
   */
  private fun SQLiteStatement.intOrNull(column: String): Int? =
      getColumnIndexOrThrow(this, column).let { if (isNull(it)) null else getLong(it).toInt() }

  /**
   * The DAO needs no type converters, which getRequiredTypeConverterClasses in TrayDb_Impl
   * reports.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
