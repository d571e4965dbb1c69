package com.global.videos.ui.player

/**
 * Use this object to configure the feature of the video player.
 *
 * [VIDEO_PARAMS_STANDARD], [VIDEO_PARAMS_SILENT] and [VIDEO_PARAMS_SILENT_REPEAT] are preset instances.
 */
data class VideoPlayerParams(
  /**
   * Whether the overlay controls (play, pause, seek bar, ...) should be shown.
   */
  val enableControls: Boolean,

  /**
   * Whether the video player should automatically start playing.
   */
  val autoPlay: Boolean,

  /**
   * Whether the video player should automatically pause when the lifecycle is stopped.
   */
  val pauseWhenLifecycleStopped: Boolean,

  /**
   * Whether the video player should automatically restart playing when the video ends.
   */
  val repeat: Boolean,

  /**
   * Whether the video player should be able to zoom in and out.
   */
  val zoom: Boolean,

  /**
   * Whether the video player should be muted by default.
   */
  val muted: Boolean,
) {

  companion object {
    /**
     * Default for rememberVideoPlayer: controls and sound on, autoplay, pause and resume with the
     * lifecycle.
     */
    val VIDEO_PARAMS_STANDARD = VideoPlayerParams(
      enableControls = true,
      autoPlay = true,
      pauseWhenLifecycleStopped = true,
      repeat = false,
      zoom = false,
      muted = false,
    )

    /**
     * Muted, no controls, zoom enabled. Autoplay still pauses it on ON_PAUSE even though
     * pauseWhenLifecycleStopped is false.
     */
    val VIDEO_PARAMS_SILENT = VideoPlayerParams(
      enableControls = false,
      autoPlay = true,
      pauseWhenLifecycleStopped = false,
      repeat = false,
      zoom = true,
      muted = true,
    )

    /**
     * Same as VIDEO_PARAMS_SILENT, except it loops.
     */
    val VIDEO_PARAMS_SILENT_REPEAT = VIDEO_PARAMS_SILENT.copy(repeat = true)
  }
}
