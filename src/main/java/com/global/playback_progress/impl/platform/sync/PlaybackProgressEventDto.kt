package com.global.playback_progress.impl.platform.sync

import com.global.event_sync.domain.SyncEventDto
import com.global.playback_progress.impl.domain.sync.EpisodeType
import com.global.playback_progress.impl.domain.sync.PlaybackProgressEvent
import com.google.gson.annotations.SerializedName

import java.util.concurrent.TimeUnit

data class PlaybackProgressEventDto(
        @SerializedName("operation")
        val operation: PlaybackProgressOperationDto
) : SyncEventDto<PlaybackProgressEvent> {

    /**
     * Only the fields are read, not operation.type. An unrecognised content type string becomes
     * UNKNOWN instead of failing. Progress arrives in seconds, so 42 becomes 42000 ms.
     */
    override fun toDomain() = operation.fields.let { fields ->
        PlaybackProgressEvent(
                episodeId = fields.contentId,
                episodeType = when (fields.contentType) {

                    "catchup_episode" -> EpisodeType.CATCHUP
                    "podcast_episode" -> EpisodeType.PODCAST
                    else -> EpisodeType.UNKNOWN
                },
                progressMs = TimeUnit.SECONDS.toMillis(fields.progressSeconds),
                lastPlayed = fields.lastPlayed
        )
    }
}
