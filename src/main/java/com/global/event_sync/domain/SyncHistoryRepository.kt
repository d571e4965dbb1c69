package com.global.event_sync.domain

/** The sync key reached per topic, so each pull asks only for newer events. */
interface SyncHistoryRepository {
    fun getSyncKey(topic: String): String?

    fun saveSyncKey(topic: String, syncKey: String, apiVersion: String)
}
