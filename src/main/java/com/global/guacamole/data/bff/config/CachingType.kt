package com.global.guacamole.data.bff.config

/** Which HTTP cache a BFF service goes through. */
enum class CachingType {
    /** The standard disk cache. */
    Standard,

    /** No cache: every call reaches the server. */
    None,
}
