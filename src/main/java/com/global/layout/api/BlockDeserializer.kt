package com.global.layout.api

import com.global.guacamole.data.bff.layout.BaseBlockDTO
import com.google.gson.JsonElement

/** Reads the JSON of one block type that has its own DTO. */
interface BlockDeserializer<T : BaseBlockDTO> {
    fun deserialize(json: JsonElement): T
}
