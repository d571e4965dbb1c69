/*
 * Builds a MediaSessionConnectionAppInitialiser with no constructor arguments. The scope and
 * parameters go unused, and each call returns a new instance.
 */
package com.global.media_service.impl

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class MediaSessionConnectionAppInitialiserFactory : Function2<DependencyScope, ParametersHolder, MediaSessionConnectionAppInitialiser> {

    override fun invoke(scope: DependencyScope, params: ParametersHolder): MediaSessionConnectionAppInitialiser {
        return MediaSessionConnectionAppInitialiser()
    }

}
