/*
 * Turns one raw JSON block into a SchedulesAndCatchUpBlockDTO, using the Gson instance held by the
 * shared DeserializeBlockUseCase so that Gson's configuration applies.
 */
package com.global.schedules_and_catch_up_block.platform

import com.global.layout.api.BlockDeserializer
import com.global.layout.api.DeserializeBlockUseCase
import com.google.gson.JsonElement

class SchedulesAndCatchUpBlockDeserializer(private val deserializeBlockUseCase: DeserializeBlockUseCase) : BlockDeserializer<SchedulesAndCatchUpBlockDTO> {
    override fun deserialize(json: JsonElement): SchedulesAndCatchUpBlockDTO {
        // The class token tells Gson which type to build.
        return deserializeBlockUseCase.gson.fromJson(json, SchedulesAndCatchUpBlockDTO::class.java)
    }
}
