/*
 * Preparers expose prepared items and may hold no player.
 */
package com.global.media_service.impl.player

import androidx.media3.common.Player

import com.global.media_service.api.player.PreparedItemProvider

interface PlaybackPreparer : PreparedItemProvider {
    val player: Player?
}
