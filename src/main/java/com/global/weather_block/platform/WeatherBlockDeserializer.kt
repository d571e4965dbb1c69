/*
 * Turns a weather block's JSON into a WeatherBlockDTO with the Gson instance held by
 * DeserializeBlockUseCase, so that instance's configuration applies.
 */
package com.global.weather_block.platform

import com.global.layout.api.BlockDeserializer
import com.global.layout.api.DeserializeBlockUseCase
import com.google.gson.JsonElement

class WeatherBlockDeserializer(
    private val deserializeBlock: DeserializeBlockUseCase
) : BlockDeserializer<WeatherBlockDTO> {
    override fun deserialize(json: JsonElement): WeatherBlockDTO =
        deserializeBlock.gson.fromJson(json, WeatherBlockDTO::class.java)
}
