package com.global.layout.api

import com.global.guacamole.data.bff.layout.BaseBlockDTO
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named

/**
 * Finds the deserializer a block module registered (a BlockDeserializer named by the BFF type
 * string) for a block's "type"; a missing or unknown type has none.
 */
object BlockDeserializerFactory : KoinComponent {
    @Suppress("UNCHECKED_CAST")
    fun getBlockDeserializer(type: String?): BlockDeserializer<BaseBlockDTO>? =
        type?.let { getKoin().getOrNull<BlockDeserializer<*>>(named(it)) as BlockDeserializer<BaseBlockDTO>? }
}
