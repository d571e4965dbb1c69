package com.global.guacamole.brand

/** A brand and the station it plays by default. */
interface IBrand {
    val id: Int
    val universalId: String
    val title: String
    val defaultStationId: Int
    val defaultStationUniversalId: String
}
