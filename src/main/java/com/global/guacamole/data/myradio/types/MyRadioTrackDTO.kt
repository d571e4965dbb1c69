package com.global.guacamole.data.myradio.types

import com.global.guacamole.data.tracks.TrackType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One entry of a My Radio playlist. [id] names the entry in the playlist (removing a track uses
 * it); [trackId] names the song (votes are kept per song).
 */
data class MyRadioTrackDTO(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("track_id") val trackId: Int = 0,
    @SerializedName("global_track_id") val globalTrackID: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("artist") val artist: String = "",
    @SerializedName("type") val type: TrackType? = null,
    @SerializedName("presenter_link") val presenterLink: MyRadioPresenterLinkDTO? = null,
    @SerializedName("aac_url") val aACUrl: String = "",
    @SerializedName("duration_ms") val durationMs: Long = 0,
    @SerializedName("links") val links: List<MyRadioPlaylistItemLinkDTO> = emptyList(),
    @SerializedName("user_actions") val userActions: MyRadioUserActionsDTO = MyRadioUserActionsDTO(),
    @SerializedName("crossfade_timestamp_ms") val crossfadeTimestampMs: Int = 0,
) : Serializable {
    /** Where in the track the next one starts fading in, in milliseconds. */
    fun crossfadeTimestamp(): Int = crossfadeTimestampMs
}
