package com.global.guacamole

/** Facts of the app build: its name, whether it is a debug build, and its platform variant. */
interface BuildConfiguration {
    val appName: String

    fun isDebug(): Boolean

    val platformVariant: PlatformVariant
}
