/*
 * Gson model of the license response, holding the raw token string and its decoded form.
 */
package com.global.drm.platform

import com.google.gson.annotations.SerializedName

internal data class DrmTokenDTO(
    @SerializedName("token") val token: String,
    @SerializedName("token_decoded") val decoded: DrmTokenDecodedDTO
)
