package com.global.guacamole.data.bff.catchup

import com.google.gson.annotations.SerializedName

/**
 * A catch-up show the listener subscribed to, as the sync service sends it. All parameters have
 * defaults, so Gson leaves absent keys at these values.
 */
data class CatchUpShow(
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("image_url") val imageUrl: String = "",
    @SerializedName("image_with_background_url") val imageWithBackgroundUrl: String = "",
    @SerializedName("brand_id") val brandId: Int = 0,
    @SerializedName("brand_name") val brandName: String = "",
    @SerializedName("brand_theme") val brandTheme: String = "",
    @SerializedName("station_id") val stationId: Long = 0L,
    @SerializedName("station_name") val stationName: String = "",
    @SerializedName("is_active") val isActive: Boolean = false,
    @SerializedName("is_subscribed_to_bundle_expression") val isSubscribedToBundleExpression: String = "false"
)
