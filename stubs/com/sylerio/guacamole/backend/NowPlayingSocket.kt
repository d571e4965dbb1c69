/*
 * Stand-in for the backend's now-playing web socket in runs and tests; not part of the app. The app
 * subscribes to a station with {"actions":[{"action":"subscribe","station_id":N,...}]}; the socket
 * answers each subscription with the station's metadata message from now-playing/<N>.json of the
 * stand-in's data folder (what is on air: the show, the track, the tracks before and after), and
 * with nothing for a station it holds no data for. Other actions are ignored. A close from the app
 * is answered with a close.
 */
package com.sylerio.guacamole.backend

import com.google.gson.JsonParser
import java.io.File
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class NowPlayingSocket(private val dataDir: File) : WebSocketListener() {

    override fun onMessage(webSocket: WebSocket, text: String) {
        val message = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
        message.getAsJsonArray("actions")?.forEach { element ->
            val action = element.asJsonObject
            val name = action.get("action")?.asString ?: return@forEach
            val stationId = action.get("station_id")?.asInt ?: return@forEach
            if (name != "subscribe") return@forEach
            File(dataDir, "now-playing/$stationId.json").takeIf { it.isFile }?.let { webSocket.send(it.readText()) }
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(code, null)
    }
}
