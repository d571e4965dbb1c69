package com.global.guacamole.data.location

/**
 * The older stored form of [Location], read once under the same preference key so a value saved
 * by an earlier version can be copied into the current form.
 */
data class ObfuscatedLocation(
    val obfuscatedLatitude: Double = 0.0,
    val obfuscatedLongitude: Double = 0.0,
    val obfuscatedAccuracy: Float = 0.0f,
    val obfuscatedProvider: String = "",
    val obfuscatedSpeed: Float = 0.0f,
    val obfuscatedAltitude: Double = 0.0,
    val obfuscatedTime: Long = 0L,
    val obfuscatedValid: Boolean = false,
) {
    fun isValidForObfuscationMigration(): Boolean =
        obfuscatedValid && this != OBFUSCATED_INVALID_LOCATION

    companion object {
        val OBFUSCATED_INVALID_LOCATION = ObfuscatedLocation()
    }
}
