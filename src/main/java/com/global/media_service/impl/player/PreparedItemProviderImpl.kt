/*
 * Keeps the most recently prepared audio item and broadcasts every new one to collectors.
 */
package com.global.media_service.impl.player

import com.global.core.player.AudioPlayerData
import com.global.media_service.api.player.PreparedItemProvider
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class PreparedItemProviderImpl : PreparedItemProvider {

    /**
     * One replay slot with DROP_OLDEST means tryEmit never fails, late collectors get the latest
     * item at once, and the replay cache is empty until the first prepare.
     */
    private val preparedItems = MutableSharedFlow<AudioPlayerData>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override val itemPrepared: Flow<AudioPlayerData> = preparedItems.asSharedFlow()

    override fun lastPreparedItem(): AudioPlayerData? = preparedItems.replayCache.firstOrNull()

    override fun onPrepareFromUri(audioPlayerData: AudioPlayerData) {
        preparedItems.tryEmit(audioPlayerData)
    }
}
