/*
 * Stand-in for the app's backend (the BFF mobile API) in runs and tests; not part of the app.
 * A MockWebServer on 127.0.0.1 (a free port) answers each GET with a JSON data file read from disk
 * (stubs/backend/ by default), chosen by the request path: `/config` -> config.json,
 * `/stations/42` -> stations/42.json (the path decoded, so `/%2Ftabs` -> tabs.json). A file named `<path>@<param>.json` holds one answer per value
 * of the query parameter <param> (e.g. links/resolve@url.json for `GET /links/resolve?url=`).
 * A PUT saves a user's choice the way the BFF keeps it: each top-level field of the JSON body
 * replaces that field of the path's document (a list of ids becomes a list of single-key objects
 * where the document lists objects), later GETs of the path answer the saved document, and the PUT
 * answers it too. A DELETE drops what was saved (204). A GET of a `.png` path answers that image file
 * (the placeholder icons under icons/), or, for an image the data names that no file holds, a placeholder
 * of one colour (dark enough for white text over it), and `http://127.0.0.1/` in the JSON it answers
 * stands for its own address, so the images the data names are fetched from it.
 * `POST /blocks` (the layout's placeholders) answers, as block groups, the blocks that
 * blocks@identifier.json holds for each placeholder identifier of the request; identifiers it holds
 * nothing for are left out of the answer. The sync service (`POST /subsync/updates`,
 * `POST`/`DELETE /subsync/subscriptions/{TYPE}`) keeps the subscriptions it is sent, by type, for as
 * long as it runs; an answer lists the subscribed items of each type the app has not caught up with,
 * active or ended (read from `subsync/podcasts/<id>.json` for PODCAST and `subsync/shows/<id>.json`
 * for SHOW), and, to the updates call, their new episodes (`subsync/<podcasts|shows>/<id>/episodes.json`).
 * `GET /now-playing` opens the now-playing web socket (NowPlayingSocket) half a second after it is asked,
 * as a service across the network would (the app listens for the socket's opening only once it has made
 * the socket, which starts to connect at once); answers name it as `ws://127.0.0.1/now-playing`, which is
 * given this server's port. A POST under `/myradio/` (the My
 * Radio service) answers the path's data file, a playlist page cut to its `count`. `GET /generate_204`
 * answers 204 with no body, as the app's internet reachability check expects. A GET of a media path the
 * data names (a station's `live/` stream, `catchup/`, `episode-*.mp3`, `playlists/`,
 * `myradio/audio/`, `media/`) answers [audioSeconds] of a quiet tone as WAV (a show's `live-restart/` as HLS); a `live/` stream asked for its
 * ICY metadata is sent as an Icecast station sends it, a little faster than it plays and for a day, with the metadata of
 * `live/<station>.txt` (`StreamTitle='…';track_info='…';`). Every other
 * request gets 404. It never contacts another address.
 */
package com.sylerio.guacamole.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.InetAddress
import java.nio.ByteBuffer
import java.time.Instant
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class StandInBackend(private val dataDir: File = File("stubs/backend"), private val audioSeconds: Int = 1_200) {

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
                    return MockResponse().withWebSocketUpgrade(NowPlayingSocket(dataDir, baseUrl).also { sockets += it })
                        .setHeadersDelay(500, TimeUnit.MILLISECONDS)
                }
                if (request.method == "GET" && path == "generate_204") {
                    requests.add("${request.method} ${request.path} -> 204")
                    return MockResponse().setResponseCode(204)
                }
                media(request, path)?.let { audio ->
                    requests.add("${request.method} ${request.path} -> 200")
                    return audio
                }
                image(request.method == "GET", path)?.let { png ->
                    requests.add("${request.method} ${request.path} -> 200")
                    return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png))
                }
                val body = when (request.method) {
                    "GET" -> answer(request)
                    "PUT" -> save(path, request.body.readUtf8())
                    "POST" -> blockGroups(request) ?: subsync(request) ?: myRadio(request)
                    "DELETE" -> if (saved.containsKey(path)) null else subsync(request)
                    else -> null
                }
                val response = when {
                    request.method == "DELETE" && saved.remove(path) != null -> MockResponse().setResponseCode(204)
                    body == null -> MockResponse().setResponseCode(404)
                    else -> MockResponse().setHeader("Content-Type", "application/json").setBody(body.replace(OWN_ADDRESS, baseUrl).replace("ws://127.0.0.1/", "ws://127.0.0.1:${server.port}/"))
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
        else File(dataDir, path).takeIf { it.isFile }?.readBytes() ?: path.takeIf { it in images }?.let(::placeholder)

    /** The image paths the data names. */
    private val images by lazy {
        dataDir.walk().filter { it.isFile && it.extension == "json" }.flatMap { IMAGES.findAll(it.readText()).map { m -> m.groupValues[1] } }.toSet()
    }

    /** The media paths the data names, each answered with [wav] audio. */
    private val media by lazy {
        dataDir.walk().filter { it.isFile && it.extension == "json" }.flatMap { MEDIA.findAll(it.readText()).map { m -> m.groupValues[1] } }.toSet()
    }
    private val audio by lazy { wav(audioSeconds) }

    private fun media(request: RecordedRequest, path: String): MockResponse? {
        if (request.method == "GET" && path.startsWith("live-restart/")) return restart(path)
        if (request.method != "GET" || path !in media) return null
        val response = MockResponse().setHeader("Content-Type", "audio/wav")
        val metadata = File(dataDir, "$path.txt").takeIf { path.startsWith("live/") && request.getHeader("Icy-MetaData") == "1" && it.isFile }
            ?: return response.setBody(Buffer().write(audio))
        // A station's stream, a little faster than it plays (8 kHz 16-bit mono: 16,000 bytes a second), as an Icecast
        // server's burst and pace keep its listener's buffer full; it lasts until the listener goes or the server shuts down.
        return response.setHeader("icy-metaint", META_INTERVAL).setBody(icecastWav(metadata.readText().trim()))
            .throttleBody(20_000, 1, TimeUnit.SECONDS)
    }

    /**
     * A show's restart stream as a service records the show: `live-restart/<show>.m3u8` (named in the data beside the show's
     * start and finish) is an HLS playlist of 10 s fragmented-MP4 segments of the quiet tone (`<show>/<n>.m4s`, set up by
     * `<show>/init.mp4`) from the show's start up to now, ended once the show is over. Its head carries the restarted show's
     * metadata, as the app's restart source reads it from the stream (`"metadata" : ["track_info=…"]`, the list of
     * `live-restart/<show>.txt` Base64-encoded, as a list's brackets and quotes can't stand in that entry). The playlist
     * comes half a second after it is asked, as across the network: the app's restart metadata listens from when the
     * player names the restart, and a playlist answered at once (read once, as the show is over) came before it.
     */
    private fun restart(path: String): MockResponse? {
        val name = path.removePrefix("live-restart/").substringBefore('/').removeSuffix(".m3u8")
        val url = Regex.escape("\"${OWN_ADDRESS}live-restart/$name.m3u8\"")
        val show = dataDir.walk().filter { it.extension == "json" }.firstNotNullOfOrNull { Regex("\\{[^{}]*$url[^{}]*}").find(it.readText()) }
            ?.let { JsonParser.parseString(it.value).asJsonObject } ?: return null
        val (start, finish) = listOf("start", "finish").map { Instant.parse(show[it].asString).toEpochMilli() }
        val segments = ((minOf(System.currentTimeMillis(), finish) - start) / 10_000).toInt()
        val index = path.substringAfterLast('/').removeSuffix(".m4s").toIntOrNull()
        val body = when {
            path.endsWith(".m3u8") -> return MockResponse().setHeadersDelay(500, TimeUnit.MILLISECONDS)
                .setHeader("Content-Type", "application/vnd.apple.mpegurl").setBody(buildString {
                append("#EXTM3U\n#EXT-X-VERSION:7\n#EXT-X-TARGETDURATION:10\n#EXT-X-PLAYLIST-TYPE:EVENT\n#EXT-X-START:TIME-OFFSET=0\n")
                append("#EXT-X-MAP:URI=\"$name/init.mp4\"\n")
                File(dataDir, "live-restart/$name.txt").takeIf { it.isFile }?.readText()?.trim()?.let {
                    append("#{\"metadata\" : [\"track_info=${Base64.getEncoder().encodeToString(it.toByteArray())}\"]}\n")
                }
                repeat(segments) { append("#EXTINF:10,\n$name/$it.m4s\n") }
                if (System.currentTimeMillis() >= finish) append("#EXT-X-ENDLIST\n")
            })
            path == "live-restart/$name/init.mp4" -> fmp4Init()
            index != null && index in 0 until segments && path == "live-restart/$name/$index.m4s" -> fmp4Segment(index)
            else -> return null
        }
        return MockResponse().setHeader("Content-Type", "audio/mp4").setBody(Buffer().write(body))
    }

    private fun answer(request: RecordedRequest): String? {
        val url = request.requestUrl ?: return null
        // Decoded: a path given whole as one parameter (`/%2Flive-radio`) reads as `live-radio`.
        val path = url.pathSegments.joinToString("/").trim('/').ifEmpty { "index" }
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

    /**
     * The My Radio service (`POST /myradio/...`): answers the data file of the path, as a GET would;
     * a playlist page (`.../playlist?count=`) holds at most `count` of the file's items.
     */
    private fun myRadio(request: RecordedRequest): String? {
        val url = request.requestUrl ?: return null
        if (url.pathSegments.firstOrNull() != "myradio") return null
        val answer = answer(request) ?: return null
        val count = url.queryParameter("count")?.toIntOrNull()
        if (url.pathSegments.lastOrNull() != "playlist" || count == null) return answer
        val page = JsonParser.parseString(answer).asJsonObject
        val items = page.getAsJsonArray("items") ?: return answer
        page.add("items", JsonArray().apply { items.take(count).forEach { add(it) } })
        return page.toString()
    }

    /** Ids ever subscribed, by sync type, with whether the subscription is active; each type's revision. */
    private val subscriptions = mutableMapOf<String, MutableMap<String, Boolean>>()
    private val revisions = mutableMapOf<String, Int>()

    @Synchronized
    private fun subsync(request: RecordedRequest): String? {
        val path = request.requestUrl?.encodedPath?.trim('/') ?: return null
        val body = request.body.readUtf8()
        if (request.method == "POST" && path == "subsync/updates") {
            val sent = JsonParser.parseString(body).asJsonObject.entrySet().associate { it.key to it.value.asString }
            return updates(sent)
        }
        val type = path.removePrefix("subsync/subscriptions/").takeIf { it != path && it in ITEMS } ?: return null
        val ids = JsonParser.parseString(body).asJsonArray.map { it.asString }
        val subscribed = subscriptions.getOrPut(type) { linkedMapOf() }
        when (request.method) {
            "POST" -> ids.forEach { subscribed[it] = true }
            "DELETE" -> ids.forEach { subscribed[it] = false }
            else -> return null
        }
        // The subscribed items' new episodes come with the revision after the one this answer names.
        revisions[type] = (revisions[type] ?: 0) + 2
        return updates(mapOf(type to ""), notify = false)
    }

    /**
     * What changed since the revisions [sent]: a type whose revision the app holds is left out. New
     * episodes are told of by the updates call only ([notify]), not in the answer to a subscription.
     */
    private fun updates(sent: Map<String, String>, notify: Boolean = true): String {
        val answer = JsonObject()
        val answerRevisions = JsonObject()
        val items = JsonObject()
        val notifications = JsonObject()
        for (type in sent.keys.filter { it in ITEMS }) {
            val revision = ((revisions[type] ?: 0) - if (notify) 0 else 1).toString()
            answerRevisions.addProperty(type, revision)
            if (sent[type] == revision) continue
            val known = subscriptions[type].orEmpty()
            // An ended subscription is sent once more, marked inactive, so the app can drop it.
            items.add(type, JsonArray().apply {
                known.forEach { (id, active) ->
                    read("${ITEMS[type]}/$id.json")?.asJsonObject?.deepCopy()?.let { add(it.apply { addProperty("is_active", active) }) }
                }
            })
            if (notify) notifications.add(type, JsonArray().apply {
                known.filterValues { it }.keys.mapNotNull { read("${ITEMS[type]}/$it/episodes.json") }.forEach { episodes ->
                    add(JsonObject().apply { add("episodes", episodes) })
                }
            })
        }
        answer.add("revisions", answerRevisions)
        answer.add("subscriptions", items)
        answer.add("notifications", notifications)
        return answer.toString()
    }

    private fun read(path: String) = File(dataDir, path).takeIf { it.isFile }?.let { JsonParser.parseString(it.readText()) }

    /** The now-playing sockets the app opened; ended with the server, as its going ends them. */
    private val sockets = CopyOnWriteArrayList<NowPlayingSocket>()

    fun shutdown() {
        sockets.forEach { it.end() }
        // Its port is closed first; a connection thread still ending after 5 s (a busy machine) is left to end.
        try { server.shutdown() } catch (e: java.io.IOException) { System.err.println("stand-in backend: $e") }
    }

    companion object {
        /** A 16-bit mono 8 kHz WAV file of a quiet tone. */
        fun wav(seconds: Int): ByteArray {
            val pcm = 8000 * 2 * seconds
            return java.nio.ByteBuffer.allocate(44 + pcm).order(java.nio.ByteOrder.LITTLE_ENDIAN).apply {
                put("RIFF".toByteArray()); putInt(36 + pcm); put("WAVE".toByteArray())
                put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(1); putInt(8000); putInt(16000)
                putShort(2); putShort(16)
                put("data".toByteArray()); putInt(pcm)
                for (i in 0 until pcm / 2) putShort((Math.sin(i / 8.0) * 500).toInt().toShort())
            }.array()
        }

        /** An MP4 box of [type] holding [content]. */
        private fun box(type: String, vararg content: ByteArray): ByteArray {
            val size = 8 + content.sumOf { it.size }
            return ByteBuffer.allocate(size).putInt(size).put(type.toByteArray()).apply { content.forEach { put(it) } }.array()
        }

        private fun ints(vararg values: Int): ByteArray = ByteBuffer.allocate(4 * values.size).apply { values.forEach { putInt(it) } }.array()

        /** A fragmented MP4's initialisation: one track of [wav]'s audio (8 kHz mono 16-bit little-endian PCM, `sowt`). */
        fun fmp4Init(): ByteArray = box("ftyp", "iso6".toByteArray(), ints(0), "iso6mp41".toByteArray()) + box("moov",
            box("mvhd", ints(0, 0, 0, 8000, 0, 0x10000, 0x1000000, 0, 0, 0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000, 0, 0, 0, 0, 0, 0, 2)),
            box("trak",
                box("tkhd", ints(7, 0, 0, 1, 0, 0, 0, 0, 0, 0x1000000, 0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000, 0, 0)),
                box("mdia", box("mdhd", ints(0, 0, 0, 8000, 0, 0x55c40000)), box("hdlr", ints(0, 0), "soun".toByteArray(), ints(0, 0, 0), byteArrayOf(0)),
                    box("minf", box("smhd", ints(0, 0)), box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))),
                        box("stbl", box("stsd", ints(0, 1), box("sowt", ints(0, 1, 0, 0, 0x10010, 0, 8000 shl 16))),
                            box("stts", ints(0, 0)), box("stsc", ints(0, 0)), box("stsz", ints(0, 0, 0)), box("stco", ints(0, 0)))))),
            box("mvex", box("trex", ints(0, 1, 1, 0, 0, 0))))

        /** Fragment [n] of [fmp4Init]'s track: ten one-second samples of the quiet tone, starting [n] × 10 s in. */
        fun fmp4Segment(n: Int): ByteArray {
            val moof = { offset: Int ->
                box("moof", box("mfhd", ints(0, n + 1)), box("traf", box("tfhd", ints(0x20018, 1, 8000, 16_000)),
                    box("tfdt", ints(0x1000000), ByteBuffer.allocate(8).putLong(n * 80_000L).array()), box("trun", ints(1, 10, offset))))
            }
            return moof(moof(0).size + 8) + box("mdat", wav(10).copyOfRange(44, 160_044))
        }

        /** A one-colour PNG, its hue taken from [path] (so images tell apart), dark enough for white text over it. */
        fun placeholder(path: String): ByteArray = java.io.ByteArrayOutputStream().also { out ->
            val image = java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB)
            val rgb = java.awt.Color.HSBtoRGB((path.hashCode() and 0xff) / 256f, 0.6f, 0.45f)
            for (x in 0 until 96) for (y in 0 until 96) image.setRGB(x, y, rgb)
            javax.imageio.ImageIO.write(image, "png", out)
        }.toByteArray()

        /** The Icecast metadata interval of [icecastWav]'s stream. */
        const val META_INTERVAL = "1024"

        /**
         * A station's live stream: a WAV of a quiet tone lasting [hours], cut into Icecast chunks, the first followed by
         * [metadata]. After its first chunk a stretch of 64 s of tone repeats, each copy sharing the stretch's bytes
         * (okio's shared segments), so the day-long stream takes a few megabytes. (MockWebServer 4 sends a body it holds
         * whole: a body made as it is sent is HTTP/2's alone.)
         */
        fun icecastWav(metadata: String, hours: Int = 24): Buffer {
            val interval = META_INTERVAL.toInt()
            val title = metadata.toByteArray()
            val block = ByteArray((title.size + 15) / 16 * 16).also { title.copyInto(it) }
            val tone = wav(65)
            val stretch = Buffer().apply { for (start in interval..interval * 1000 step interval) write(tone, start, interval).writeByte(0) }
            val copies = hours * 3600 / 64
            val pcm = interval - 44 + copies * 1000 * interval
            java.nio.ByteBuffer.wrap(tone).order(java.nio.ByteOrder.LITTLE_ENDIAN).putInt(4, 36 + pcm).putInt(40, pcm)
            val body = Buffer().write(tone, 0, interval).writeByte(block.size / 16).write(block)
            repeat(copies) { body.write(stretch.copy(), stretch.size) }
            return body
        }

        /** The media the data names on this server's address (a query left off). */
        val MEDIA = Regex("\"http://127\\.0\\.0\\.1/((?:live|live-restart|catchup|playlists|myradio/audio|media)/[^\"?]+|episode-[^\"/?]+\\.mp3)")
        /** The images the data names on this server's address (a query left off). */
        val IMAGES = Regex("\"http://127\\.0\\.0\\.1/([^\"?]+\\.png)")
        /** Where the data of each sync type's subscribed items lies. */
        val ITEMS = mapOf("PODCAST" to "subsync/podcasts", "SHOW" to "subsync/shows")
        /** How the data files name this server's address (its port is chosen at start). */
        const val OWN_ADDRESS = "http://127.0.0.1/"
    }
}
