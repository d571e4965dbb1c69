/*
 * Stand-in for the Amplitude Experiment Android SDK (com.amplitude:experiment-android-client), which no
 * registry here serves; not part of the app. Only the members the app calls: a client that fetches the
 * user's flag variants over HTTP from the configured server (GET <serverUrl>/sdk/v2/vardata, answer
 * {"<flag key>": {"value": "on", "payload": …}}), keeps the last answer in SharedPreferences
 * (Source.LOCAL_STORAGE) and answers variant look-ups from it.
 */
package com.amplitude.experiment

import android.app.Application
import android.content.Context
import android.util.Base64
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

object Experiment {
    fun initialize(application: Application, apiKey: String, config: ExperimentConfig): ExperimentClient =
        ExperimentClient(application, apiKey, config)
}

enum class Source { LOCAL_STORAGE, INITIAL_VARIANTS }

/** A flag's variant: [value] is e.g. "on" or "off". */
data class Variant @JvmOverloads constructor(val value: String, val payload: Any? = null) {
    fun `is`(value: String): Boolean = this.value == value
}

class ExperimentConfig private constructor(
    val serverUrl: String,
    val fetchTimeoutMillis: Long,
    val source: Source,
    val initialVariants: Map<String, Variant>,
) {
    class Builder {
        /**
         * Defaults to a local address in this stub, whereas the real SDK's builder defaults to
         * Amplitude's own flag server.
         */
        private var serverUrl = "http://127.0.0.1:8080"
        private var fetchTimeoutMillis = 10_000L
        private var source = Source.LOCAL_STORAGE
        private var initialVariants = emptyMap<String, Variant>()

        fun serverUrl(serverUrl: String) = apply { this.serverUrl = serverUrl }
        fun fetchTimeoutMillis(millis: Long) = apply { fetchTimeoutMillis = millis }
        fun source(source: Source) = apply { this.source = source }
        fun initialVariants(variants: Map<String, Variant>) = apply { initialVariants = variants }
        fun build() = ExperimentConfig(serverUrl, fetchTimeoutMillis, source, initialVariants)
    }
}

class ExperimentUser private constructor(val userId: String?, val deviceId: String?, val userProperties: Map<String, Any?>) {

    fun toJson(): String = JSONObject().apply {
        put("user_id", userId)
        put("device_id", deviceId)
        put("user_properties", JSONObject(userProperties))
    }.toString()

    class Builder {
        private var userId: String? = null
        private var deviceId: String? = null
        private val properties = LinkedHashMap<String, Any?>()

        fun userId(userId: String?) = apply { this.userId = userId }
        fun deviceId(deviceId: String?) = apply { this.deviceId = deviceId }
        fun userProperty(property: String, value: Any?) = apply { properties[property] = value }
        fun build() = ExperimentUser(userId, deviceId, properties.toMap())
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class ExperimentClient internal constructor(
    application: Application,
    private val apiKey: String,
    private val config: ExperimentConfig,
) {
    private val storage = application.getSharedPreferences("amplitude-experiment-$apiKey", Context.MODE_PRIVATE)
    private val http = OkHttpClient.Builder().callTimeout(config.fetchTimeoutMillis, TimeUnit.MILLISECONDS).build()

    /** Fetches the [user]'s variants and stores them; the future fails when the fetch does. */
    fun fetch(user: ExperimentUser?): Future<ExperimentClient> = executor.submit(Callable {
        val userJson = user?.toJson() ?: "{}"
        val request = Request.Builder()
            .url(config.serverUrl.trimEnd('/') + "/sdk/v2/vardata")
            .header("Authorization", "Api-Key $apiKey")
            .header("X-Amplitude-User", Base64.encodeToString(userJson.toByteArray(), Base64.NO_WRAP or Base64.URL_SAFE))
            .build()
        val body = http.newCall(request).execute().use { response ->
            check(response.isSuccessful) { "flag fetch failed: HTTP ${response.code}" }
            response.body!!.string()
        }
        storage.edit().putString(KEY, body).apply()
        this
    })

    /** Every stored variant, over the initial variants. */
    fun all(): Map<String, Variant> {
        val stored = storage.getString(KEY, null)?.let(::parse).orEmpty()
        return if (config.source == Source.LOCAL_STORAGE) config.initialVariants + stored else stored + config.initialVariants
    }

    /**
     * A key with no variant gives Variant("off") in this stub, unlike the real client, which
     * returns the configured fallback variant, an empty variant with no value by default.
     */
    fun variant(key: String): Variant = all()[key] ?: Variant("off")

    private fun parse(json: String): Map<String, Variant> {
        val root = JSONObject(json)
        return root.keys().asSequence().associateWith { key ->
            val item = root.getJSONObject(key)
            Variant(item.optString("value", item.optString("key", "off")), item.opt("payload"))
        }
    }

    private companion object {
        const val KEY = "variants"
        val executor = Executors.newCachedThreadPool()
    }
}
