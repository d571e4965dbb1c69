/*
 * Exposes prepared items as a nullable flow, accepts items to prepare from a URI, and returns the
 * last prepared item.
 */
package com.global.media_service.api.player

import com.global.core.player.AudioPlayerData

import kotlinx.coroutines.flow.Flow

interface PreparedItemProvider {
    val itemPrepared: Flow<AudioPlayerData>?
    fun onPrepareFromUri(audioPlayerData: AudioPlayerData)
    fun lastPreparedItem(): AudioPlayerData?
}
