package com.global.event_sync.platform

import androidx.room.Dao

/** Table sync_history, one row per topic. Blocking calls. */
@Dao
interface SyncHistoryDao {

    /** Replaces the stored row of the same topic. */
    fun insert(entry: SyncHistoryEntity)

    fun loadByTopics(topics: List<String>): List<SyncHistoryEntity>
}
