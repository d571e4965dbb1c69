package com.global.db.legacy.tray

/**
 * A row of the legacy Tray preferences store (table TrayPreferences of "tray.db"): one value per
 * module and key. CREATED and UPDATED are the store's own timestamps.
 */
data class TrayEntity(
    val id: Int?,
    val key: String,
    val value: String?,
    val module: String?,
    val created: Int?,
    val updated: Int?,
    val migratedKey: String?,
)
