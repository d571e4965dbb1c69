/*
 * Stand-in for the backend's now-playing web socket in runs and tests; not part of the app. The app
 * subscribes to a station with {"actions":[{"action":"subscribe","station_id":N,...}]} and leaves it
 * with "unsubscribe"; the socket sends a subscribed station's metadata message from
 * now-playing/<N>.json of the stand-in's data folder (what is on air: the show, the track, the
 * tracks before and after; `http://127.0.0.1/` in it stands for the stand-in's [baseUrl]) when the
 * subscription starts and then every second while it lasts, as the service pushes what is on air; a
 * repeated subscription is one subscription. A station it holds no data for gets nothing. A close from the app is answered with a close; [end] closes the
 * socket from this side (the stand-in backend's shutdown).
 */
package com.sylerio.guacamole.backend

import com.google.gson.JsonParser
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class NowPlayingSocket(private val dataDir: File, private val baseUrl: String) : WebSocketListener() {

    private val subscribed = ConcurrentHashMap.newKeySet<Int>()
    private val pusher = Executors.newSingleThreadScheduledExecutor { Thread(it, "now-playing-socket").apply { isDaemon = true } }

    @Volatile
    private var open: WebSocket? = null

    override fun onOpen(webSocket: WebSocket, response: Response) {
        open = webSocket
        pusher.scheduleWithFixedDelay({ subscribed.forEach { send(webSocket, it) } }, 1, 1, TimeUnit.SECONDS)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val message = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
        message.getAsJsonArray("actions")?.forEach { element ->
            val action = element.asJsonObject
            val name = action.get("action")?.asString ?: return@forEach
            val stationId = action.get("station_id")?.asInt ?: return@forEach
            when (name) {
                "subscribe" -> if (subscribed.add(stationId)) send(webSocket, stationId)
                "unsubscribe" -> subscribed.remove(stationId)
            }
        }
    }

    private fun send(webSocket: WebSocket, stationId: Int) {
        File(dataDir, "now-playing/$stationId.json").takeIf { it.isFile }?.let { webSocket.send(it.readText().replace("http://127.0.0.1/", baseUrl)) }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        pusher.shutdownNow()
        webSocket.close(code, null)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        pusher.shutdownNow()
    }

    fun end() {
        pusher.shutdownNow()
        open?.close(1001, null)
    }
}
