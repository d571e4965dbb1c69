package com.global.guacamole.data.bff.layout

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A style name from the BFF "styles" list: "ordered" is the known one, "none" means no style and
 * any other name is kept as a [StyleId] (e.g. "promo", "side-by-side").
 */
@JsonAdapter(ItemStyleType.Adapter::class)
sealed class ItemStyleType {
    data object None : ItemStyleType()
    data object Ordered : ItemStyleType()
    data class StyleId(val styleId: String) : ItemStyleType()

    internal class Adapter : TypeAdapter<ItemStyleType>() {
        override fun write(out: JsonWriter, value: ItemStyleType?) {
            when (value) {
                null -> out.nullValue()
                None -> out.value("none")
                Ordered -> out.value("ordered")
                is StyleId -> out.value(value.styleId)
            }
        }

        override fun read(reader: JsonReader): ItemStyleType? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            return when (val name = reader.nextString()) {
                "none" -> None
                "ordered" -> Ordered
                else -> StyleId(name)
            }
        }
    }
}
