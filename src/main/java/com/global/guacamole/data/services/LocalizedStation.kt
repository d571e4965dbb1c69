package com.global.guacamole.data.services

/** A local station of a brand as the location picker lists it; [parentId] is its brand's id. */
data class LocalizedStation(
    val id: Int,
    val universalId: String,
    val name: String,
    val parentId: Int = 0,
)
