/*
 * Stand-in for the app's backend (the BFF mobile API) in runs and tests; not part of the app.
 * A MockWebServer on 127.0.0.1 (a free port) answers each GET with a JSON data file read from disk
 * (stubs/backend/ by default), chosen by the request path: `/config` -> config.json,
 * `/stations/42` -> stations/42.json (the path decoded, so `/%2Ftabs` -> tabs.json). A file named `<path>@<param>.json` holds one answer per value
 * of the query parameter <param> (e.g. links/resolve@url.json for `GET /links/resolve?url=`).
 * Every other request gets 404. It never contacts another address.
 */
package com.sylerio.guacamole.backend

import com.google.gson.JsonParser
import java.io.File
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class StandInBackend(private val dataDir: File = File("stubs/backend")) {

    private val server = MockWebServer()

    /** "METHOD path -> status" of every request served, in order. */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    /** Starts listening on 127.0.0.1 and returns the base URL (ending in "/"). */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = if (request.method == "GET") answer(request) else null
                val response = if (body == null) MockResponse().setResponseCode(404)
                else MockResponse().setHeader("Content-Type", "application/json").setBody(body)
                requests.add("${request.method} ${request.path} -> ${response.status.substringAfter(' ').substringBefore(' ')}")
                return response
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return "http://127.0.0.1:${server.port}/"
    }

    private fun answer(request: RecordedRequest): String? {
        val url = request.requestUrl ?: return null
        // Decoded: a path given whole as one parameter (`/%2Flive-radio`) reads as `live-radio`.
        val path = url.pathSegments.joinToString("/").trim('/').ifEmpty { "index" }
        if (path.split('/').any { it == ".." }) return null
        File(dataDir, "$path.json").takeIf { it.isFile }?.let { return it.readText() }
        for (param in url.queryParameterNames) {
            val file = File(dataDir, "$path@$param.json").takeIf { it.isFile } ?: continue
            val byValue = JsonParser.parseString(file.readText()).asJsonObject
            return byValue.get(url.queryParameter(param) ?: continue)?.toString()
        }
        return null
    }

    fun shutdown() = server.shutdown()
}
