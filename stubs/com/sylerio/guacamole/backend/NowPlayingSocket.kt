/*
 * Stand-in for the backend's now-playing web socket in runs and tests; not part of the app. The app
 * subscribes to a station with {"actions":[{"action":"subscribe","station_id":N,...}]} and leaves it
 * with "unsubscribe". The socket pushes a subscribed station's metadata message, read from
 * now-playing/<N>.json of the stand-in's data folder (what is on air: the show, the track, the tracks
 * before and after), when it has news for it: on the first subscribe on this socket, and whenever
 * the file's content changes while the station stays subscribed (checked once a second). A repeated
 * subscribe with nothing new sends nothing; a station it holds no data for gets nothing until a file
 * appears. It closes its side when the app closes the socket.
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

class NowPlayingSocket(private val dataDir: File) : WebSocketListener() {

    /** The subscribed stations, each with the metadata last sent for it ("" before any). */
    private val sent = ConcurrentHashMap<Int, String>()

    private val changes = Executors.newSingleThreadScheduledExecutor { Thread(it, "now-playing").apply { isDaemon = true } }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        changes.scheduleWithFixedDelay({ sent.keys.forEach { push(webSocket, it) } }, 1, 1, TimeUnit.SECONDS)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val message = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
        message.getAsJsonArray("actions")?.forEach { element ->
            val action = element.asJsonObject
            val stationId = action.get("station_id")?.asInt ?: return@forEach
            when (action.get("action")?.asString) {
                "subscribe" -> {
                    sent.putIfAbsent(stationId, "")
                    push(webSocket, stationId)
                }
                "unsubscribe" -> sent.remove(stationId)
            }
        }
    }

    /** Sends the station's metadata if it differs from what was last sent for it. */
    @Synchronized
    private fun push(webSocket: WebSocket, stationId: Int) {
        val metadata = File(dataDir, "now-playing/$stationId.json").takeIf { it.isFile }?.readText() ?: return
        if ((sent.replace(stationId, metadata) ?: metadata) != metadata) webSocket.send(metadata)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        changes.shutdownNow()
        webSocket.close(code, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        changes.shutdownNow()
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        changes.shutdownNow()
    }
}
