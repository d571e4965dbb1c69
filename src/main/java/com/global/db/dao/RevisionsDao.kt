package com.global.db.dao

import androidx.room.Dao
import com.global.db.RevisionsEntity

/** The last synced revision per revision type (table revisions). Blocking calls. */
@Dao
interface RevisionsDao {

    fun loadRevisions(types: List<String>): List<RevisionsEntity>

    /** Replaces the stored revision of the same type. */
    fun insert(revision: RevisionsEntity)

    fun deleteAll()
}
