/*
 * Delegates to the stream multiplexer to resume its audio stream.
 */
package com.global.videos.ui.fullscreen

internal fun FullScreenVideoViewModel.resumeStreamAudio() = streamMultiplexer.resumeAudio()
