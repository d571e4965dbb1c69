package com.global.layout.platform.block

import com.global.guacamole.data.bff.layout.BaseBlockDTO
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named

/**
 * Finds the transformer registered (as a BlockTransformer named by the BFF type string) for a
 * block type; an unknown type has none.
 */
object BlockTransformerFactory : KoinComponent {
    @Suppress("UNCHECKED_CAST")
    fun getTransformer(type: String): BlockTransformer<BaseBlockDTO>? =
        getKoin().getOrNull<BlockTransformer<*>>(named(type)) as BlockTransformer<BaseBlockDTO>?
}
