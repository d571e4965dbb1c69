/*
 * Stand-in for the app's backend (the BFF mobile API) in runs and tests; not part of the app.
 * A MockWebServer on 127.0.0.1 (a free port) answers each GET with a JSON data file read from disk
 * (stubs/backend/ by default), chosen by the request path: `/config` -> config.json,
 * `/stations/42` -> stations/42.json. A file named `<path>@<param>.json` holds one answer per value
 * of the query parameter <param> (e.g. links/resolve@url.json for `GET /links/resolve?url=`).
 * A PUT saves a user's choice the way the BFF keeps it: each top-level field of the JSON body
 * replaces that field of the path's document (a list of ids becomes a list of single-key objects
 * where the document lists objects), later GETs of the path answer the saved document, and the PUT
 * answers it too. A DELETE drops what was saved (204).
 * `POST /blocks` (the layout's placeholders) answers, as block groups, the blocks that
 * blocks@identifier.json holds for each placeholder identifier of the request; identifiers it holds
 * nothing for are left out of the answer. `GET /now-playing` opens the now-playing web socket
 * (NowPlayingSocket); answers name it as `ws://127.0.0.1/now-playing`, which is given this
 * server's port. Every other request gets 404. It never contacts another address.
 */
package com.sylerio.guacamole.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class StandInBackend(private val dataDir: File = File("stubs/backend")) {

    private val server = MockWebServer()

    /** Documents saved by PUT, by path. */
    private val saved = ConcurrentHashMap<String, JsonObject>()

    /** "METHOD path -> status" of every request served, in order. */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    /** Starts listening on 127.0.0.1 and returns the base URL (ending in "/"). */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl?.encodedPath?.trim('/').orEmpty()
                if (path == "now-playing" && request.getHeader("Upgrade").equals("websocket", ignoreCase = true)) {
                    requests.add("${request.method} ${request.path} -> 101")
                    return MockResponse().withWebSocketUpgrade(NowPlayingSocket(dataDir))
                }
                val body = when (request.method) {
                    "GET" -> answer(request)
                    "PUT" -> save(path, request.body.readUtf8())
                    "POST" -> blockGroups(request)
                    else -> null
                }
                val response = when {
                    request.method == "DELETE" && saved.remove(path) != null -> MockResponse().setResponseCode(204)
                    body == null -> MockResponse().setResponseCode(404)
                    else -> MockResponse().setHeader("Content-Type", "application/json")
                        .setBody(body.replace("ws://127.0.0.1/", "ws://127.0.0.1:${server.port}/"))
                }
                requests.add("${request.method} ${request.path} -> ${response.status.substringAfter(' ').substringBefore(' ')}")
                return response
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return "http://127.0.0.1:${server.port}/"
    }

    private fun answer(request: RecordedRequest): String? {
        val url = request.requestUrl ?: return null
        val path = url.encodedPath.trim('/').ifEmpty { "index" }
        if (path.split('/').any { it == ".." }) return null
        saved[path]?.let { return it.toString() }
        File(dataDir, "$path.json").takeIf { it.isFile }?.let { return it.readText() }
        for (param in url.queryParameterNames) {
            val file = File(dataDir, "$path@$param.json").takeIf { it.isFile } ?: continue
            val byValue = JsonParser.parseString(file.readText()).asJsonObject
            return byValue.get(url.queryParameter(param) ?: continue)?.toString()
        }
        return null
    }

    private fun save(path: String, body: String): String? {
        if (path.isEmpty() || path.split('/').any { it == ".." }) return null
        val changes = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull() ?: return null
        val document = saved[path]?.deepCopy()
            ?: File(dataDir, "$path.json").takeIf { it.isFile }?.let { JsonParser.parseString(it.readText()).asJsonObject }
            ?: JsonObject()
        changes.entrySet().forEach { (name, value) -> document.add(name, shapedLike(document.get(name), value)) }
        saved[path] = document
        return document.toString()
    }

    /** [value], with ids wrapped into objects where [stored] is a list of single-key objects. */
    private fun shapedLike(stored: JsonElement?, value: JsonElement): JsonElement {
        val key = (stored as? JsonArray)?.firstOrNull()?.takeIf { it.isJsonObject }?.asJsonObject?.keySet()?.singleOrNull()
        if (key == null || value !is JsonArray) return value
        return JsonArray().apply { value.forEach { id -> add(if (id.isJsonPrimitive) JsonObject().apply { add(key, id) } else id) } }
    }

    private fun blockGroups(request: RecordedRequest): String? {
        if (request.requestUrl?.encodedPath?.trim('/') != "blocks") return null
        val byIdentifier = File(dataDir, "blocks@identifier.json").takeIf { it.isFile }
            ?.let { JsonParser.parseString(it.readText()).asJsonObject } ?: return null
        val groups = JsonArray()
        JsonParser.parseString(request.body.readUtf8()).asJsonObject.getAsJsonArray("placeholders")?.forEach { placeholder ->
            val identifier = placeholder.asJsonObject.get("identifier")?.asString ?: return@forEach
            val blocks = byIdentifier.get(identifier) ?: return@forEach
            groups.add(JsonObject().apply { addProperty("identifier", identifier); add("blocks", blocks) })
        }
        return JsonObject().apply { add("block_groups", groups) }.toString()
    }

    fun shutdown() = server.shutdown()
}
