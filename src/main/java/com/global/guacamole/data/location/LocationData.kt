package com.global.guacamole.data.location

import java.io.Serializable

/** A location the user picked by hand: its coordinates as text and its display name. */
data class LocationData(
    val latitude: String,
    val longitude: String,
    val locationName: String,
) : Serializable {

    /** A stored value is worth keeping over an older copy only when it is set. */
    fun isValidForObfuscationMigration(): Boolean =
        this != INVALID_LOCATION && latitude.isNotBlank() && longitude.isNotBlank()

    companion object {
        /** Stands for "no location set". */
        val INVALID_LOCATION = LocationData("", "", "")
    }
}
