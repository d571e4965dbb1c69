/*
 * Holds a progress value paired with its total duration.
 */
package com.global.guacamole.storage.db

data class EpisodePosition(
    val progress: Long,
    val duration: Long
)
