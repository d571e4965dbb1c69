package com.global.videos.domain

import com.global.guacamole.data.nowplaying.ActionMessageDTO
import com.global.guacamole.data.nowplaying.BrandHubItemMetadataDTO
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import io.reactivex.Flowable

/** The brand hub web socket (a Scarlet service): metadata for the stations subscribed to. */
interface BrandHubSocket {
    @Receive
    fun observeWebSocketEvent(): Flowable<WebSocket.Event>

    @Receive
    fun observeMetadata(): Flowable<BrandHubItemMetadataDTO>

    @Send
    fun sendActionMessage(message: ActionMessageDTO)
}
