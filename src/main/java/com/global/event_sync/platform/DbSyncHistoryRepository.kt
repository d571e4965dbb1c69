package com.global.event_sync.platform

import com.global.event_sync.domain.SyncHistoryRepository

/** [SyncHistoryRepository] on the sync_history table; each save is announced by the emitter. */
class DbSyncHistoryRepository(
    private val dao: SyncHistoryDao,
    private val emitter: SyncHistoryEmitterImpl,
) : SyncHistoryRepository {

    override fun getSyncKey(topic: String): String? = dao.loadByTopics(listOf(topic)).firstOrNull()?.syncKey

    override fun saveSyncKey(topic: String, syncKey: String, apiVersion: String) {
        dao.insert(SyncHistoryEntity(topic, syncKey, apiVersion))
        emitter.emit(topic)
    }
}
