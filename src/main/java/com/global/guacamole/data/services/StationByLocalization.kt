package com.global.guacamole.data.services

/** The local station of a brand that serves a location; [id] is the station's Herald id. */
data class StationByLocalization(
    val universalId: String,
    val id: Int,
    val brandId: Int,
)
