package com.global.media_service.impl.playback_stack

import com.global.drm.api.domain.DrmErrorHandler
import com.global.guacamole.playback.streams.StreamErrorHandler

/**
 * Told about the load errors of a stream, both its HTTP errors and its DRM failures, so the
 * playback can move on to another source.
 */
interface PlaybackErrorHandler : StreamErrorHandler, DrmErrorHandler
