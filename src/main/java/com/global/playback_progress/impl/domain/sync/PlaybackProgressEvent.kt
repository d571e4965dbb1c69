/*
 * One synced playback progress record: which episode, its kind, how far it was played and when.
 */
package com.global.playback_progress.impl.domain.sync

import com.global.event_sync.domain.SyncEvent
import java.util.Date

data class PlaybackProgressEvent(
    val episodeId: String,
    val episodeType: EpisodeType,
    val progressMs: Long,
    val lastPlayed: Date
) : SyncEvent
