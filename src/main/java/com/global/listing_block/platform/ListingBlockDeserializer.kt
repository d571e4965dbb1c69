/*
 * Turns a raw JSON block element into a ListingBlockDTO.
 */
package com.global.listing_block.platform

import com.global.layout.api.BlockDeserializer
import com.global.layout.api.DeserializeBlockUseCase
import com.google.gson.JsonElement

class ListingBlockDeserializer(
    private val deserializeBlockUseCase: DeserializeBlockUseCase,
):BlockDeserializer<ListingBlockDTO> {

    override fun deserialize(json: JsonElement): ListingBlockDTO {
        // Uses the Gson instance held by the use case, so any type adapters on that instance also
        // apply to nested fields.
        return deserializeBlockUseCase.gson.fromJson(json, ListingBlockDTO::class.java)
    }

}
