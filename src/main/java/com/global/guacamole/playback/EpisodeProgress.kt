/*
 * Pairs an episode identifier with a duration as one immutable value.
 */
package com.global.guacamole.playback

data class EpisodeProgress(val episodeId: String, val duration: Long)
