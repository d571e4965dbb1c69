/*
 * Gson model of the decoded token, holding its exp value and the list of content entries it
 * covers.
 */
package com.global.drm.platform

import com.google.gson.annotations.SerializedName

internal data class DrmTokenDecodedDTO(
    @SerializedName("exp") val exp: Long,
    @SerializedName("content") val content: List<String>
)
