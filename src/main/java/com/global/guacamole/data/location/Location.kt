package com.global.guacamole.data.location

import java.io.Serializable

/** A device location fix as the app stores it; [valid] is false for the "no fix" sentinel. */
data class Location(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float,
    val provider: String,
    val speed: Float,
    val altitude: Double,
    val time: Long,
    val valid: Boolean = true,
) : Serializable {

    /** A stored value is worth keeping over an older copy only when it is a real fix. */
    fun isValidForObfuscationMigration(): Boolean = isLocationValid(this)

    companion object {
        val INVALID_LOCATION = Location(0.0, 0.0, 0.0f, "", 0.0f, 0.0, 0L, false)

        fun isLocationValid(location: Location): Boolean = location.valid && location != INVALID_LOCATION
    }
}
