package com.global.ads.startup.views.exoplayer.model

import com.global.guacamole.data.location.Location

/**
 * The custom targeting sent with an ad request; a null value is left out of the request, and the
 * location only goes out when it is valid.
 */
data class CustomParameters(
    val bundleId: String?,
    val brand: String?,
    val local: String?,
    val topleveldomain: String?,
    val playerDimensions: Dimension,
    val location: Location,
    val nmcuid: String?,
    val nmc: String?,
)
