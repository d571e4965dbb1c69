/*
 * Holds the response that BundleApi.getBundle returns, with each property bound to its JSON key by
 * Gson's SerializedName.
 */
package com.global.monetization.impl.network

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, and the JSON key id is read into itemId.
 */
data class BundleDTO(
    @SerializedName("screen_identifier") val screenIdentifier: String? = null,
    @SerializedName("id") val itemId: String? = null,
    @SerializedName("placement_id") val placementId: String? = null,
    @SerializedName("visibility") val visibility: String? = null,
)
