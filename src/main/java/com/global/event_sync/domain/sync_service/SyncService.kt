package com.global.event_sync.domain.sync_service

/** Keeps the app's sync topics up to date from the server while the app runs. */
interface SyncService {
    fun start()
}
