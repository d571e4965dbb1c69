/*
 * Wraps a catch-up episode as a serializable stream model tagged CATCH_UP, and builds one from a
 * catch-up episode DTO plus a brand description. The brand fields come from the description and
 * the rest from the DTO.
 */
package com.global.guacamole.playback.streams

import com.global.guacamole.brand.BrandDescription
import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO
import kotlinx.serialization.Serializable

@Serializable
data class CatchUpStreamModel(
    val model: CatchUpModel,
    private val playbackOrigin: AudioPlaybackOrigin = AudioPlaybackOrigin.REMOTE,
) : StreamModel {
    /**
     * The interface members repeat the constructor values, so data is the same object as model and
     * the origin defaults to REMOTE.
     */
    override val data: CatchUpModel = model
    override val streamType: StreamType = StreamType.CATCH_UP
    override val audioPlaybackOrigin: AudioPlaybackOrigin = playbackOrigin
}

/**
 * Passes no playback origin, so every mapped model is REMOTE. The DTO's fileUrl becomes playUrl
 * and its share.url becomes shareUrl.
 */
internal fun CatchUpEpisodeDTO.mapToStreamModel(brandDescription: BrandDescription): CatchUpStreamModel {
    return CatchUpStreamModel(
        model = CatchUpModel(
            id = id,
            showId = showId,
            title = title,
            startDate = startDate,
            endDate = endDate,
            imageWithBackgroundUrl = imageWithBackgroundUrl,
            playUrl = fileUrl,
            brandId = brandDescription.id,
            brandTitle = brandDescription.name,
            brandTheme = brandDescription.theme,
            stationId = stationId,
            showTitle = showTitle,
            offsetMs = offsetMs,
            universalLink = universalLink,
            shareUrl = share.url
        )
    )
}
