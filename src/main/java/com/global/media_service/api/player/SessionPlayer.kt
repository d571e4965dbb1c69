/*
 * An internal media3 Player that emits prepared items as a non-null flow and reports audio session
 * id 0.
 */
package com.global.media_service.api.player

import androidx.media3.common.Player

import com.global.core.player.AudioPlayerData

import kotlinx.coroutines.flow.Flow

internal interface SessionPlayer : Player {
    val itemPrepared: Flow<AudioPlayerData>

    override fun getAudioSessionId(): Int = 0
}
