/*
 * Hooks the playbar into the shared MVI view-model base. It passes PlaybarState.EMPTY and
 * PlaybarIntent.Init as the starting state and intent, together with a PlaybarCore built from the
 * resource provider, stream multiplexer and message bus.
 */
package com.sylerio.guacamole.playback.playbar.presenters

import androidx.compose.runtime.internal.StabilityInferred
import com.global.core.IResourceProvider
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvi3.MviSideEffects
import com.global.guacamole.playback.streams.IStreamMultiplexer
import com.global.guacamole.playback.streams.StreamStatus
import com.global.mvi_lifecycle.BaseMviViewModel
import com.global.playbar.data.ui.PlaybarState
import com.sylerio.guacamole.R

@StabilityInferred(parameters = 0)
class PlaybarViewModel(
    resourceProvider: IResourceProvider,
    messageBus: IMessageBus,
    streamMultiplexer: IStreamMultiplexer,
) : BaseMviViewModel<PlaybarState, PlaybarIntent, PlaybarAction, MviSideEffects>(
    PlaybarState.EMPTY,
    PlaybarIntent.Init,
    PlaybarCore(resourceProvider, streamMultiplexer, messageBus),
) {

    companion object {
        /**
         * Picks the status line text by priority: lost connection first, then buffering, and
         * otherwise the caller's interrupt message.
         */
        fun selectStatusMessage(
            isOnline: Boolean,
            resourceProvider: IResourceProvider,
            isStreamBuffering: Boolean,
            streamState: StreamStatus.State,
            interruptMessage: String,
        ): String = when {
            // This branch is checked first, so being offline wins even while the stream is
            // buffering. For example, isOnline false with state BUFFERING returns the
            // connection-lost string.
            !isOnline -> resourceProvider.getString(R.string.bar_message_internet_connection_lost)
            // Buffering is shown if the flag is set or the state is BUFFERING, PRELOADING or
            // UNKNOWN. For example, online with flag false and state PRELOADING still gives the
            // buffering string, while any other state falls through to interruptMessage.
            isStreamBuffering || streamState == StreamStatus.State.BUFFERING || streamState == StreamStatus.State.PRELOADING || streamState == StreamStatus.State.UNKNOWN -> {
                resourceProvider.getString(R.string.bar_message_buffering)
            }

            else -> interruptMessage
        }
    }
}
