package com.global.myradio.models

import com.global.guacamole.data.myradio.types.MyRadioTrackDTO
import com.global.guacamole.data.tracks.TrackType
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.playback.tracks.data.IImageUrl
import java.io.Serializable

/**
 * A My Radio playlist entry as the tracklist and playbar show it. [position] is the entry's place
 * in the playlist, 0 for the track playing now.
 */
data class MyRadioTrackInfo(
    override val title: String,
    override val artist: String,
    val imageUrlString: String?,
    val imageThumbnailUrlString: String,
    val track: MyRadioTrackDTO,
    val position: Int = 0,
) : ITrackInfo, Serializable {

    /**
     * A copy of [info] at [position]; track info of another kind keeps only its text and images,
     * and no track gives an empty one.
     */
    constructor(info: ITrackInfo?, position: Int) : this(
        info?.title.orEmpty(),
        info?.artist.orEmpty(),
        info?.imageUrl?.getImageUrl(0),
        info?.imageThumbnailUrl?.getImageUrl(0).orEmpty(),
        (info as? MyRadioTrackInfo)?.track ?: MyRadioTrackDTO(),
        position
    )

    /** The playlist entry's id. */
    val id: Int get() = track.id

    /** The song's id. */
    val trackId: Int get() = track.trackId

    override val imageUrl: IImageUrl?
        get() = imageUrlString?.takeIf { it.isNotEmpty() }?.let { IImageUrl(it) } ?: imageThumbnailUrl

    override val imageThumbnailUrl: IImageUrl?
        get() = imageThumbnailUrlString.takeIf { it.isNotEmpty() }?.let { IImageUrl(it) }

    /** Adverts play to the end. */
    override val isSkippable: Boolean get() = track.type != TrackType.ADVERT

    /** An entry without a type counts as a song. */
    override val trackType: TrackType get() = track.type ?: TrackType.SONG

    override val source: StreamType get() = StreamType.MYRADIO

    companion object {
        /** No track: the playlist is empty. */
        @JvmField
        val EMPTY = MyRadioTrackInfo("", "", "", "", MyRadioTrackDTO())
    }
}
