/*
 * Implements the revisions DAO with blocking Room calls. Each method runs on the caller's thread
 * through performBlocking: reads run read-only, and writes run inside a write transaction.
 */
package com.global.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.global.db.RevisionsEntity

import kotlin.reflect.KClass

/** Room implementation of [RevisionsDao]. */
public class RevisionsDao_Impl(private val __db: RoomDatabase) : RevisionsDao {

  /**
   * OR REPLACE gives insert its replace-same-type behaviour; bind 1 is TYPE and bind 2 is VALUE,
   * matching the column list.
   */
  @JvmField
  public val revisionsInsertAdapter: EntityInsertAdapter<RevisionsEntity> = object : EntityInsertAdapter<RevisionsEntity>() {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `revisions` (`TYPE`,`VALUE`) VALUES (?,?)"

    override fun bind(statement: SQLiteStatement, entity: RevisionsEntity) {
      statement.bindText(1, entity.type)
      statement.bindText(2, entity.value)
    }
  }

  /**
   * Binds one ? per type, so two types give IN (?,?); a type with no stored row is simply absent
   * from the result.
   */
  override fun loadRevisions(types: List<String>): List<RevisionsEntity> =
      performBlocking(__db, true, false) { connection ->
        connection.queryRows("SELECT * FROM revisions WHERE TYPE IN (${placeholders(types.size)})", types) { RevisionsEntity(it.text("TYPE"), it.text("VALUE")) }
      }

  override fun insert(revision: RevisionsEntity) {
    performBlocking(__db, false, true) { revisionsInsertAdapter.insert(it, revision) }
  }

  override fun deleteAll() {
    performBlocking(__db, false, true) { it.write("DELETE FROM revisions") }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
