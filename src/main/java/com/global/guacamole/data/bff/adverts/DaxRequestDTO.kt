package com.global.guacamole.data.bff.adverts

import com.google.gson.annotations.SerializedName

/** The listener and device details sent with a DAX ad request; filled in before sending. */
data class DaxRequestDTO(
    @SerializedName("platform") var platform: String? = null,
    @SerializedName("bundle_id") var bundleId: String? = null,
    @SerializedName("version") var version: String? = null,
    @SerializedName("player") var player: String? = null,
    @SerializedName("listener_id") var listenerId: String? = null,
    @SerializedName("ais_delivery") var aisDelivery: String? = null,
    @SerializedName("consent") var consent: String? = null,
    @SerializedName("latitude") var latitude: String? = null,
    @SerializedName("longitude") var longitude: String? = null,
)
