/*
 * Maps a parsed station DTO to a domain StationPlayable, and JvmName names the generated Java
 * class StationPlayableDTOKt.
 */
@file:JvmName("StationPlayableDTOKt")

package com.global.play_data.api

import com.global.guacamole.playback.toPlaybackItems
import com.global.play_data.data.StationPlayable

/**
 * The DTO's own string brandId is not used; the caller's Int brandId and universalId go into the
 * result.
 */
fun StationPlayableDTO.toDomain(universalId: String, brandId: Int): StationPlayable {
    // A null playback list yields an empty list, and a null template is passed on as an empty
    // string.
    val playbackItems = playbackItems?.toPlaybackItems(universalId, brandId, hdStreamQueryTemplate ?: "") ?: emptyList()
    return StationPlayable(
        streamUrl = streamUrl,
        universalId = universalId,
        brandId = brandId,
        playbackItems = playbackItems
    )
}
