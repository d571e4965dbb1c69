/*
 * Three playback statuses, which toPlaybackStatus moves between based on stream states.
 */
package com.global.videos.ui.fullscreen

internal enum class PlaybackStatus {
  IDLE,
  PLAYING,
  STOPPED,
}
