package com.global.location.platform

import com.global.guacamole.data.location.Location

/** The app's [Location] of a fix the platform reported. */
fun LocationImpl(location: android.location.Location): Location =
    Location(location.latitude, location.longitude, location.accuracy, location.provider.orEmpty(), location.speed, location.altitude, location.time)
