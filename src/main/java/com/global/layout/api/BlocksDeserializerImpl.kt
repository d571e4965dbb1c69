/*
 * Deserializes a layout block by reading its JSON "type" field and asking the factory for a
 * deserializer for that type, and uses that deserializer's result when it produces one.
 */
package com.global.layout.api

import com.global.guacamole.blocks.BlocksDeserializer
import com.global.guacamole.data.bff.layout.BaseBlockDTO
import com.global.guacamole.data.bff.layout.BlockDTO
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class BlocksDeserializerImpl(
    private val factory: BlockDeserializerFactory
) : JsonDeserializer<BaseBlockDTO>, BlocksDeserializer {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BaseBlockDTO? {
        // A null element yields null, and asJsonObject throws for an element that is not a JSON
        // object. A missing type field passes null to the factory, and a null context leaves the
        // result null.
        return json?.asJsonObject?.let { jsonObject ->
            val type = jsonObject.get("type")?.asString
            val baseBlock = factory.getBlockDeserializer(type)?.deserialize(jsonObject)

            // Falls back to the generic block when no specific deserializer handles the type
            baseBlock ?: context?.deserialize<BlockDTO>(jsonObject, BlockDTO::class.java)
        }
    }
}
