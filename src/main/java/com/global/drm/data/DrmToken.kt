package com.global.drm.data

import kotlinx.serialization.Serializable

/**
 * The data object representing a single DRM token. The [token] is the
 * JWT itself, whereas the [decoded] is the data contained within the
 * JWT in a readable format.
 *
 */
@Serializable
public data class DrmToken(
    val token: String,
    val decoded: DrmTokenDecoded,
)
