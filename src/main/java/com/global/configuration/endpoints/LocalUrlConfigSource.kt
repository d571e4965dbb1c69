package com.global.configuration.endpoints

/** The BFF base URLs chosen on this device (the debug menu's environment settings). */
interface LocalUrlConfigSource {

    val bffUrl: String

    val bffCarUrl: String

    /** Reads each URL from its provider on every access, so a newly chosen environment applies. */
    class Impl(
        private val bffUrlProvider: () -> String,
        private val bffCarUrlProvider: () -> String,
    ) : LocalUrlConfigSource {
        override val bffUrl: String get() = bffUrlProvider()
        override val bffCarUrl: String get() = bffCarUrlProvider()
    }
}
