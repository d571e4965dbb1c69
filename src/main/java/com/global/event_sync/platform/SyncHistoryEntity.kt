package com.global.event_sync.platform

/** Row of sync_history: the sync key and API version of the last events read for a topic. */
data class SyncHistoryEntity(
    val topic: String,
    val syncKey: String,
    val apiVersion: String,
)
