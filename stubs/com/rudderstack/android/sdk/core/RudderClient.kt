/*
 * Stand-in for RudderStack's Android SDK (com.rudderstack.android.sdk:core), which no registry here
 * serves; not part of the app. Only what the app calls. Nothing leaves the device: each message the
 * app hands over is written to the log, with the identity last given to identify().
 */
package com.rudderstack.android.sdk.core

import android.content.Context
import android.util.Log

class RudderClient private constructor(val writeKey: String, val config: RudderConfig) {
    private var traits: RudderTraits? = null
    private var option: RudderOption? = null

    fun identify(traits: RudderTraits, option: RudderOption?) {
        this.traits = traits
        this.option = option
        processMessage(RudderMessageBuilder().setEventName("identify").build().apply { setType("identify") })
    }

    /** Forgets the identity given to identify(). */
    fun reset() {
        traits = null
        option = null
    }

    fun processMessage(message: RudderMessage) {
        Log.d(TAG, "${message.type} ${message.event} ${message.properties} traits=${traits?.values} options=${option?.externalIds}")
    }

    companion object {
        private const val TAG = "RudderClient"
        private var instance: RudderClient? = null

        /** The one client of the process: made on the first call, later calls get it and their config is ignored. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, writeKey: String, config: RudderConfig): RudderClient =
            instance ?: RudderClient(writeKey, config).also { instance = it }
    }
}

class RudderConfig(val dataPlaneUrl: String?, val factories: List<RudderIntegration.Factory>, val trackLifecycleEvents: Boolean) {
    class Builder {
        private var dataPlaneUrl: String? = null
        private val factories = mutableListOf<RudderIntegration.Factory>()
        private var trackLifecycleEvents = false

        fun withDataPlaneUrl(dataPlaneUrl: String) = apply { this.dataPlaneUrl = dataPlaneUrl }

        fun withFactory(factory: RudderIntegration.Factory) = apply { factories += factory }

        fun withTrackLifecycleEvents(track: Boolean) = apply { trackLifecycleEvents = track }

        fun build() = RudderConfig(dataPlaneUrl, factories.toList(), trackLifecycleEvents)
    }
}

object RudderIntegration {
    /** Makes the device-mode integration of one destination. */
    interface Factory {
        val key: String
    }
}

object RudderLogger {
    private const val TAG = "RudderSDK"

    @JvmStatic
    fun logError(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun logDebug(message: String) {
        Log.d(TAG, message)
    }
}

class RudderTraits {
    val values = linkedMapOf<String, Any?>()

    fun put(key: String, value: Any?) = apply { values[key] = value }

    fun putId(id: String) = put("id", id)
}

class RudderOption {
    val externalIds = mutableListOf<Map<String, String>>()

    fun putExternalId(type: String, id: String) = apply { externalIds += mapOf("type" to type, "id" to id) }
}

class RudderProperty {
    val map = linkedMapOf<String, Any?>()

    fun putValue(key: String, value: Any?) = apply { map[key] = value }

    fun putValue(values: Map<String, Any?>) = apply { map.putAll(values) }
}

class RudderMessage(val event: String?, val properties: Map<String, Any?>) {
    var type: String? = null
        private set

    fun setType(type: String) {
        this.type = type
    }
}

class RudderMessageBuilder {
    private var event: String? = null
    private var property: RudderProperty? = null

    fun setEventName(event: String) = apply { this.event = event }

    fun setProperty(property: RudderProperty) = apply { this.property = property }

    fun build() = RudderMessage(event, property?.map.orEmpty())
}
