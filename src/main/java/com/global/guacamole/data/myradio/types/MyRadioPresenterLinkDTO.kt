package com.global.guacamole.data.myradio.types

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A presenter link shown in the My Radio track list; tapping it opens [contentUrl]. */
data class MyRadioPresenterLinkDTO(
    @SerializedName("content_url") val contentUrl: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("image_url") val imageUrl: String = "",
) : Serializable
