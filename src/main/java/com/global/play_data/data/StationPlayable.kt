/*
 * Station data: a stream URL, ids, and playback items that default to an empty list.
 */
package com.global.play_data.data

import com.global.guacamole.playback.PlaybackItem

data class StationPlayable(
  val streamUrl: String,
  val universalId: String,
  val brandId: Int,
  val playbackItems: List<PlaybackItem> = emptyList(),
) : Playable()
