/*
 * Queues messages in a channel exposed as a flow, so each message reaches only one collector.
 */
package com.global.design_system.bottom_sheet

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

internal object SnackbarImpl : Snackbar {

    /**
     * When the buffer is full the oldest message is dropped, so trySend never waits for space.
     */
    private val messageChannel = Channel<SnackbarMessage>(Channel.BUFFERED, BufferOverflow.DROP_OLDEST)
    override val messages = messageChannel.receiveAsFlow()

    override fun show(message: SnackbarMessage) {
        messageChannel.trySend(message)
    }
}
