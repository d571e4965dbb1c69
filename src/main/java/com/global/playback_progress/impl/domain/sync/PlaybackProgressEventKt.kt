/*
 * Maps each sync episode type one to one onto the repository content type used when a new position
 * row is inserted.
 */
package com.global.playback_progress.impl.domain.sync

import com.global.playback_progress.api.domain.EpisodePositionContentType

fun EpisodeType.toContentType(): EpisodePositionContentType {
    return when (this) {
        EpisodeType.PODCAST -> EpisodePositionContentType.PODCAST
        EpisodeType.CATCHUP -> EpisodePositionContentType.CATCH_UP
        EpisodeType.UNKNOWN -> EpisodePositionContentType.UNKNOWN
    }
}
