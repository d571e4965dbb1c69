/*
 * Runs the sync_history table's queries through Room: upserts one row, and reads the rows whose
 * TOPIC is among the given topics.
 */
package com.global.event_sync.platform

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.global.db.dao.placeholders
import com.global.db.dao.queryRows
import com.global.db.dao.text

import kotlin.reflect.KClass

/** Room implementation of [SyncHistoryDao]. */
public class SyncHistoryDao_Impl(private val __db: RoomDatabase) : SyncHistoryDao {

  @JvmField
  public val insertAdapter: EntityInsertAdapter<SyncHistoryEntity> = object : EntityInsertAdapter<SyncHistoryEntity>() {
    // The column order here sets the bind indexes used below.
    override fun createQuery(): String = "INSERT OR REPLACE INTO `sync_history` (`TOPIC`,`SYNC_KEY`,`API_VERSION`) VALUES (?,?,?)"

    // SQLite bind indexes start at 1 and follow the column list: topic, key, version.
    override fun bind(statement: SQLiteStatement, entity: SyncHistoryEntity) {
      statement.bindText(1, entity.topic)
      statement.bindText(2, entity.syncKey)
      statement.bindText(3, entity.apiVersion)
    }
  }

  override fun insert(entry: SyncHistoryEntity) {
    // Room's blocking helper runs this as a write (not read-only) inside a transaction.
    performBlocking(__db, false, true) { insertAdapter.insert(it, entry) }
  }

  /**
   * Runs as a read-only query without a transaction. The IN list has placeholders(topics.size) in
   * it, and the topics are passed as the query's arguments.
   */
  override fun loadByTopics(topics: List<String>): List<SyncHistoryEntity> =
      performBlocking(__db, true, false) { connection ->
        connection.queryRows("SELECT * FROM sync_history WHERE TOPIC IN (${placeholders(topics.size)})", topics) {
          SyncHistoryEntity(it.text("TOPIC"), it.text("SYNC_KEY"), it.text("API_VERSION"))
        }
      }

  public companion object {
    /**
     * The table has no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
