/*
 * Koin definition that builds a BlocksDeserializerImpl around the scope's
 * BlockDeserializerFactory. Each invoke constructs a new deserializer and throws if no factory is
 * defined.
 */
package com.global.layout

import com.global.layout.api.BlockDeserializerFactory
import com.global.layout.api.BlocksDeserializerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BlocksDeserializerImplDefinition : Function2<Scope, ParametersHolder, BlocksDeserializerImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BlocksDeserializerImpl {
        return BlocksDeserializerImpl(
            scope.get<BlockDeserializerFactory>()
        )
    }
}
