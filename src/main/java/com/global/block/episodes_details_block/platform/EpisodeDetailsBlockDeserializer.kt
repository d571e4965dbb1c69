/*
 * Parses a raw JSON element into an EpisodeDetailsBlockDTO by passing it to the Gson instance held
 * by the injected use case, so parsing follows whatever settings that shared instance carries.
 */
package com.global.block.episodes_details_block.platform

import com.global.block.episode_details_block.api.platform.EpisodeDetailsBlockDTO
import com.global.layout.api.BlockDeserializer
import com.global.layout.api.DeserializeBlockUseCase
import com.google.gson.JsonElement

class EpisodeDetailsBlockDeserializer(
    private val deserializeBlockUseCase: DeserializeBlockUseCase,
) : BlockDeserializer<EpisodeDetailsBlockDTO> {
    override fun deserialize(json: JsonElement): EpisodeDetailsBlockDTO {
        return deserializeBlockUseCase.gson.fromJson(json, EpisodeDetailsBlockDTO::class.java)
    }
}
