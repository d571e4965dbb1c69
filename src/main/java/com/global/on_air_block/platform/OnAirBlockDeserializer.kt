/*
 * Turns one raw JSON block into an OnAirBlockDTO using the Gson instance held by the shared block
 * deserialization use case.
 */
package com.global.on_air_block.platform

import com.global.layout.api.BlockDeserializer
import com.global.layout.api.DeserializeBlockUseCase
import com.google.gson.JsonElement

class OnAirBlockDeserializer(
    private val deserializeBlock: DeserializeBlockUseCase
) : BlockDeserializer<OnAirBlockDTO> {
    override fun deserialize(json: JsonElement): OnAirBlockDTO =
        deserializeBlock.gson.fromJson(json, OnAirBlockDTO::class.java)
}
