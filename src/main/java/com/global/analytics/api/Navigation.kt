/*
 * Destinations accepted by logNavigatedTo, each paired with a fixed name string.
 */
package com.global.analytics.api

enum class Navigation(val navName: String) {
    HOME("home"),
    STATION_SELECTOR("brand-hub"),
    PLAYLISTS("playlists"),
    PODCASTS("podcasts"),
    MY_LIBRARY("my-library"),
    VIDEO_HUB("video-hub"),
    SCHEDULE("schedule"),
    SETTINGS("settings"),
    UNKNOWN("");
}
