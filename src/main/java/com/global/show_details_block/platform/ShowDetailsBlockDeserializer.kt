/*
 * Parses one show details block from a JSON element with the Gson instance that
 * DeserializeBlockUseCase exposes, so that instance's type adapters and configuration apply.
 */
package com.global.show_details_block.platform

import com.global.layout.api.BlockDeserializer
import com.global.layout.api.DeserializeBlockUseCase
import com.google.gson.JsonElement

class ShowDetailsBlockDeserializer(
    private val deserializeBlock: DeserializeBlockUseCase,
) : BlockDeserializer<ShowDetailsBlockDTO> {

    override fun deserialize(json: JsonElement): ShowDetailsBlockDTO {
        return deserializeBlock.gson.fromJson(json, ShowDetailsBlockDTO::class.java)
    }
}
