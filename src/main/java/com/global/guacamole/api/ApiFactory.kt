package com.global.guacamole.api

import com.global.play_data.api.PlayableDTO
import com.global.play_data.api.PlayableDeserializer
import com.google.gson.GsonBuilder

/** The app's API factory; its companion holds the Gson settings the app's Retrofit services parse with. */
interface ApiFactory {

    companion object {
        /**
         * A builder with the app's type adapters: the BFF's `/play/{id}` answer is an envelope whose
         * "type" picks the [PlayableDTO] subclass, read by [PlayableDeserializer].
         */
        fun createBaseGsonBuilder(): GsonBuilder = GsonBuilder()
            .registerTypeAdapter(PlayableDTO::class.java, PlayableDeserializer())
    }
}
