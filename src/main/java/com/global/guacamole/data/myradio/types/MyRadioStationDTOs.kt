package com.global.guacamole.data.myradio.types

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A page of a station's playlist. */
data class MyRadioPlaylistDTO(
    @SerializedName("items") val items: List<MyRadioTrackDTO> = emptyList(),
) : Serializable

/** A personalised station: its id, its session and the start of its playlist. */
data class MyRadioStationDTO(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("session_id") val sessionId: String = "",
    @SerializedName("playlist") val playlist: MyRadioPlaylistDTO? = null,
) : Serializable

/** The answer to a station request. */
data class MyRadioStationsDTO(
    @SerializedName("station") val station: MyRadioStationDTO = MyRadioStationDTO(),
) : Serializable

/** A tracking link of a playlist item (an advert's impression and progress URLs). */
data class MyRadioPlaylistItemLinkDTO(
    @SerializedName("type") val type: String = "",
    @SerializedName("url") val url: String = "",
) : Serializable

/** What the listener did with a track; the score is the like score shown on the track. */
data class MyRadioUserActionsDTO(
    @SerializedName("score") val score: Float = 0f,
) : Serializable
