package com.global.event_sync.domain

/** An event of a sync topic, as the app's features consume it. */
interface SyncEvent
