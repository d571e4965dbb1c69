/*
 * Creates a new IceCastMetadataModel whenever the dependency container invokes it. It takes no
 * constructor arguments, which leaves the scope and parameter holder unused.
 */
package com.global.media_service.impl

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class IceCastMetadataModelFactory() : Function2<DependencyScope, ParametersHolder, com.global.media_service.impl.metadata.IceCastMetadataModel> {

    override fun invoke(scope: DependencyScope, it: ParametersHolder): com.global.media_service.impl.metadata.IceCastMetadataModel {
        return com.global.media_service.impl.metadata.IceCastMetadataModel()
    }
}
