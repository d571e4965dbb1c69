package com.global.guacamole

/** The kind of device build the app runs as. */
enum class PlatformVariant {
    MOBILE,
    AUTOMOTIVE,
}
