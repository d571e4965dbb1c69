package com.global.media_service.impl

import unnamed.DependencyScope
import unnamed.ParametersHolder

/**
 * Built without constructor arguments, so nothing is taken from the scope.
 */
class MediaSessionConnectionAppInitialiserFactory : Function2<DependencyScope, ParametersHolder, MediaSessionConnectionAppInitialiser> {

    override fun invoke(scope: DependencyScope, params: ParametersHolder): MediaSessionConnectionAppInitialiser {
        return MediaSessionConnectionAppInitialiser()
    }

}
