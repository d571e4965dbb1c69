/*
 * Kinds of episode a synced progress event refers to.
 */
package com.global.playback_progress.impl.domain.sync

enum class EpisodeType {
    PODCAST, CATCHUP, UNKNOWN
}
