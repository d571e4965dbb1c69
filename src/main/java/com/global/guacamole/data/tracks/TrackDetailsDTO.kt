package com.global.guacamole.data.tracks

import com.google.gson.annotations.SerializedName

/** The details the metadata service gives for one track. */
data class TrackDetailsDTO(
    @SerializedName("title") val title: String = "",
    @SerializedName("artist") val artist: String = "",
    @SerializedName("amazon_uid") val amazonUid: String? = null,
    @SerializedName("image_url") val imageUrl: String = "",
)
