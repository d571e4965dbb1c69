/*
 * Tells the controller, from a coroutine, whether the video is being viewed.
 */
package com.global.media_service.api.player

interface VideoTrackController {
    suspend fun setViewing(isViewing: Boolean)
}
