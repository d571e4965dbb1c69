package com.global.configuration.utils

import com.global.core.IStreamUrlPlayerId
import com.global.guacamole.BuildConfiguration
import com.global.guacamole.PlatformVariant

/** Names this player to the DAX ad server by the platform the build runs on. */
class StreamUrlPlayerId(private val buildConfiguration: BuildConfiguration) : IStreamUrlPlayerId {

    override val daxId: String
        get() = when (buildConfiguration.platformVariant) {
            PlatformVariant.MOBILE -> "android"
            PlatformVariant.AUTOMOTIVE -> "android_automotive"
        }
}
