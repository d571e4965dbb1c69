package com.global.playback_progress.api.domain

/**
 * Represents which certain type of episodes is played.
 *
 * @property dbCode Code that will be used to store this type in database
 *
 */
enum class EpisodePositionContentType(val dbCode: Int) {
    /**
     * Default/Fallback
     */
    UNKNOWN(0),
    PODCAST(1),

    /**
     * Content from the past (like a player catch up episodes)
     */
    CATCH_UP(2);

    companion object {
        /**
         * Unmatched codes map to UNKNOWN instead of throwing. dbCode values are stored, so
         * renumbering would misread saved rows.
         */
        fun fromDbCode(code: Int): EpisodePositionContentType =
            EpisodePositionContentType.entries.firstOrNull { it.dbCode == code } ?: UNKNOWN
    }
}
