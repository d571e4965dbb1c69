/*
 * Stand-in for a Navigation 3 screen-result API (androidx.navigation3.runtime.result), which no
 * served navigation3 artifact holds; not part of the app. A screen hands a result back to the one
 * below it through a [ResultEventBus]: the sender puts it into the channel named by the request
 * key, the receiver collects that channel while it is composed.
 */
package androidx.navigation3.runtime.result

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/** The result channels, by request key; a channel is made by whichever side comes first. */
class ResultEventBus {
    val channels: MutableMap<String, Channel<Any?>> = mutableMapOf()

    @OptIn(DelicateCoroutinesApi::class)
    fun channelFor(requestKey: String): Channel<Any?> =
        channels[requestKey]?.takeUnless { it.isClosedForReceive }
            ?: Channel<Any?>(Channel.BUFFERED, BufferOverflow.SUSPEND).also { channels[requestKey] = it }
}

/**
 * Hands every result sent under [requestKey] to [onResult] while this is composed; a channel the
 * receiver closes after a result is replaced by a new one for the next.
 */
@Composable
fun <T> RegisterForResult(
    requestKey: String,
    eventEmitter: ResultEventBus,
    onResult: suspend (T) -> Unit,
) {
    LaunchedEffect(requestKey, eventEmitter) {
        while (true) {
            @Suppress("UNCHECKED_CAST")
            for (result in eventEmitter.channelFor(requestKey)) onResult(result as T)
        }
    }
}
