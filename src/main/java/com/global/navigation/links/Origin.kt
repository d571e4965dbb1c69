package com.global.navigation.links

/**
 * Where a video was opened from, as reported to analytics.
 */
enum class Origin(val value: String) {
    HOME("home"),
    BRAND_HUB("brandhub"),
    VIDEO_HUB("video-hub"),
    NOTIFICATION("notification"),
    deeplink("deeplink"),
    OTHER("other");

    companion object {
        /**
         * Picks the origin whose value appears in the referring page's href.
         */
        fun fromString(href: String?): Origin =
            entries.firstOrNull { href?.contains(it.value, ignoreCase = true) == true } ?: OTHER
    }
}
