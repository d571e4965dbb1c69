/*
 * Checks that ScarletBrandHubSocketController sends a subscribe action on an already open socket
 * as soon as a station is watched. The fake socket records each sent message in a list, and a
 * mocked SocketFactory hands it out. Subscribing with test() runs synchronously, so the send is
 * already recorded when the assertion runs.
 */
package com.global.videos.platform

import com.global.guacamole.data.nowplaying.ActionDTO
import com.global.guacamole.data.nowplaying.ActionMessageDTO
import com.global.guacamole.data.nowplaying.BrandHubItemMetadataDTO
import com.global.videos.domain.BrandHubSocket
import com.tinder.scarlet.WebSocket
import io.mockk.every
import io.mockk.mockk
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A station watched once the brand hub socket is open sends its subscribe action on that socket. */
@RunWith(RobolectricTestRunner::class)
class ScarletBrandHubSocketControllerTest {
    @Test
    fun stationWatchedAfterTheSocketOpenedIsSubscribed() {
        val sent = mutableListOf<ActionMessageDTO>()
        val socket = object : BrandHubSocket {
            // A BehaviorProcessor replays the open event to every later subscriber, so the
            // controller sees the connection as open whenever it subscribes.
            override fun observeWebSocketEvent(): Flowable<WebSocket.Event> =
                BehaviorProcessor.createDefault<WebSocket.Event>(WebSocket.Event.OnConnectionOpened(Any()))
            // No metadata ever arrives, so only the action path is exercised.
            override fun observeMetadata() = Flowable.never<BrandHubItemMetadataDTO>()
            override fun sendActionMessage(message: ActionMessageDTO) { sent += message }
        }
        // As SocketFactory hands it on: built once, replayed to later subscribers, never completing.
        val factory = mockk<SocketFactory> {
            // cache() shares one socket among all subscribers, and never() keeps the stream from
            // completing.
            every { getBrandHubSocket(any()) } returns Observable.just<BrandHubSocket>(socket).concatWith(Observable.never()).cache()
        }
        val controller = ScarletBrandHubSocketController(factory, mockk(relaxed = true), mockk(relaxed = true))

        val watcher = controller.observeNowPlaying(1, false).test()

        // Station 1 and false match the arguments given to observeNowPlaying.
        assertEquals(listOf(ActionMessageDTO(listOf(ActionDTO("subscribe", 1, false)))), sent)
        watcher.dispose()
    }
}
