package com.global.navigation

/**
 * The fixed sections of the main screen. The constant name is what fragments keep in their
 * arguments and read back with [from]; [title] is the section's toolbar title.
 */
enum class MainSection(val title: String) {
    HOME("Home"),
    BRANDHUB("Brand Hub"),
    CATCH_UP("Catch Up"),
    PLAYLISTS("Playlists"),
    PODCASTS("Podcasts"),
    MY_LIBRARY("My Library"),
    VIDEO_HUB("Video Hub");

    companion object {
        /**
         * Throws IllegalArgumentException for a name that is no constant of this enum.
         */
        fun from(name: String): MainSection = valueOf(name)
    }
}
