/*
 * Serializable record pairing an audience's id with its name.
 */
package com.global.choose_audience.platform

import kotlinx.serialization.Serializable

@Serializable
internal data class AudiencesDTO(
    val id: String,
    val name: String
)
