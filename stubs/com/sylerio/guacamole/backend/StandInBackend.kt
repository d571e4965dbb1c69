/*
 * Stand-in for the app's backend (the BFF mobile API) in runs and tests; not part of the app.
 * A MockWebServer on 127.0.0.1 (a free port) answers each GET with a JSON data file read from disk
 * (stubs/backend/ by default), chosen by the request path: `/config` -> config.json,
 * `/stations/42` -> stations/42.json. A file named `<path>@<param>.json` holds one answer per value
 * of the query parameter <param> (e.g. links/resolve@url.json for `GET /links/resolve?url=`).
 * A PUT saves a user's choice the way the BFF keeps it: each top-level field of the JSON body
 * replaces that field of the path's document (a list of ids becomes a list of single-key objects
 * where the document lists objects), later GETs of the path answer the saved document, and the PUT
 * answers it too. A DELETE drops what was saved (204). A GET of a `.png` path answers that image file
 * (the placeholder icons under icons/), and `http://127.0.0.1/` in the JSON it answers stands for its own
 * address, so the images the data names are fetched from it. Every other request gets 404. It never
 * contacts another address.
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
import okio.Buffer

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
                image(request.method == "GET", path)?.let { png ->
                    requests.add("${request.method} ${request.path} -> 200")
                    return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png))
                }
                val body = when (request.method) {
                    "GET" -> answer(request)
                    "PUT" -> save(path, request.body.readUtf8())
                    else -> null
                }
                val response = when {
                    request.method == "DELETE" && saved.remove(path) != null -> MockResponse().setResponseCode(204)
                    body == null -> MockResponse().setResponseCode(404)
                    else -> MockResponse().setHeader("Content-Type", "application/json").setBody(body.replace(OWN_ADDRESS, baseUrl))
                }
                requests.add("${request.method} ${request.path} -> ${response.status.substringAfter(' ').substringBefore(' ')}")
                return response
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        baseUrl = "http://127.0.0.1:${server.port}/"
        return baseUrl
    }

    private var baseUrl = ""

    private fun image(get: Boolean, path: String): ByteArray? =
        if (!get || !path.endsWith(".png") || path.split('/').any { it == ".." }) null
        else File(dataDir, path).takeIf { it.isFile }?.readBytes()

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

    fun shutdown() = server.shutdown()

    private companion object {
        /** How the data files name this server's address (its port is chosen at start). */
        const val OWN_ADDRESS = "http://127.0.0.1/"
    }
}
