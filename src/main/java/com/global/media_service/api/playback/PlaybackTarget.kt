/*
 * Chooses the playback target: local output or casting.
 */
package com.global.media_service.api.playback

enum class PlaybackTarget {
    LOCAL,
    CAST
}
