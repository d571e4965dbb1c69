package com.global.guacamole.data.location

/**
 * The older stored form of [LocationData], read once under the same preference key so a value
 * saved by an earlier version can be copied into the current form.
 */
data class ObfuscatedLocationData(
    val obfuscatedLatitude: String = "",
    val obfuscatedLongitude: String = "",
    val obfuscatedLocationName: String = "",
) {
    fun isValidForObfuscationMigration(): Boolean =
        obfuscatedLatitude.isNotBlank() && obfuscatedLongitude.isNotBlank()

    companion object {
        val OBFUSCATED_INVALID_LOCATION = ObfuscatedLocationData()
    }
}
