package com.global.layout.platform.liveradio

import com.global.layout.api.BlockDeserializer
import com.global.layout.api.DeserializeBlockUseCase
import com.google.gson.JsonElement

/** Reads the live radio block with the shared block Gson. */
class LiveRadioBlockDeserializer(
    private val deserializeBlockUseCase: DeserializeBlockUseCase,
) : BlockDeserializer<LiveRadioBlockDTO> {
    override fun deserialize(json: JsonElement): LiveRadioBlockDTO =
        deserializeBlockUseCase.gson.fromJson(json, LiveRadioBlockDTO::class.java)
}
