package com.global.guacamole.data.myradio.request

import com.google.gson.annotations.SerializedName

/** A request that names only the My Radio session. */
data class MyRadioBasicRequestDTO(@SerializedName("session_id") val sessionId: String)

/** Opens a station by name; the tracks still to come keep their place in the new playlist. */
data class MyRadioStationRequestDTO(
    @SerializedName("station_name") val stationName: String,
    @SerializedName("upcoming_tracks") val upcomingTracks: List<String>,
)

/** Ties a My Radio hash to a signed-in account (its uid and the uid's signature). */
data class MyRadioAssociateGigyaDTO(
    @SerializedName("hash") val hash: String,
    @SerializedName("uid") val uid: String,
    @SerializedName("uid_signature_timestamp") val uidSignatureTimestamp: String,
    @SerializedName("uid_signature") val uidSignature: String,
)

/** Authenticates with the listener's My Radio hash. */
data class MyRadioHashAuthenticationRequestDTO(@SerializedName("hash") val hash: String)

/** What the listener did with a playlist entry ([playlistItemId]) and where in the track. */
data class MyRadioEventDTO(
    @SerializedName("type") val type: String,
    @SerializedName("id") val playlistItemId: Int,
    @SerializedName("track_id") val trackId: Int,
    @SerializedName("position_ms") val positionMs: Int,
)
