/*
 * Supplies a nullable media3 Player for video playback.
 */
package com.global.media_service.api.player

import androidx.media3.common.Player

interface VideoPlayerProvider {
    fun getPlayer(): Player?
}
