/*
 * A live or playlist track that keeps its artwork as raw URL strings and wraps them on read.
 */
package com.global.guacamole.playback.tracks.data

import com.global.guacamole.data.tracks.TrackDetailsDTO
import com.global.guacamole.data.tracks.TrackType
import com.global.guacamole.playback.streams.StreamType

/** A track of a live or playlist stream. */
data class TrackInfo(
    override val source: StreamType,
    override val title: String,
    override val artist: String,
    val imageUrlString: String,
    val imageThumbnailUrlString: String,
    override val isSkippable: Boolean,
    override val trackType: TrackType,
) : ITrackInfo {

    /** A track from its details; the artwork serves as image and thumbnail. */
    constructor(streamType: StreamType, track: TrackDetailsDTO, isSkipEnabled: Boolean, type: TrackType) :
        this(streamType, track.title, track.artist, track.imageUrl, track.imageUrl, isSkipEnabled, type)

    /**
     * Built anew on each read; an empty string gives null rather than an image with an empty URL.
     * Example: EMPTY yields null here.
     */
    override val imageUrl: IImageUrl?
        get() = imageUrlString.takeIf { it.isNotEmpty() }?.let { IImageUrl(it) }

    /**
     * Same rule; the secondary constructor fills both strings from one artwork URL, so there both
     * are null or both give the same URL.
     */
    override val imageThumbnailUrl: IImageUrl?
        get() = imageThumbnailUrlString.takeIf { it.isNotEmpty() }?.let { IImageUrl(it) }

    companion object {
        /** No track. */
        @JvmField
        val EMPTY = TrackInfo(StreamType.NONE, "", "", "", "", false, TrackType.UNKNOWN)
    }
}
