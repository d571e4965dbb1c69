package com.global.brandhub.api

/**
 * A station's brand hub configuration; a station the backend does not describe only has its
 * [stationId].
 */
data class BrandConfig(
    val brandId: Int = 0,
    val brandName: String? = null,
    val logoUrl: String? = null,
    val showBackgroundUrl: String? = null,
    val screenBackgroundImage: String = "",
    val defaultTrackUrl: String? = null,
    val theme: String? = null,
    val stationId: Int = 0,
    val isSubscribedExpression: String? = null,
)
