package com.global.drm.data

import kotlinx.serialization.Serializable

/**
 * The data object for a DRM token that has been decoded into its readable
 * format. The [exp] is the unix time, in seconds, at which point this
 * token expires. The [content] is the list of URIs that
 * this token may be used, some may contain wildcards for partial matches.
 *
 */
@Serializable
public data class DrmTokenDecoded(
    val exp: Long,
    val content: List<String>,
)
