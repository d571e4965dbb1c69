/*
 * Creates an AudioPlayerConnectionImplMedia3 when the dependency container invokes it, wiring in
 * the MediaSessionConnectionMedia3 it resolves from the given scope.
 */
package com.global.media_service.impl

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class AudioPlayerConnectionImplMedia3Factory() : Function2<DependencyScope, ParametersHolder, com.global.media_service.impl.playback.AudioPlayerConnectionImplMedia3> {

    override fun invoke(scope: DependencyScope, it: ParametersHolder): com.global.media_service.impl.playback.AudioPlayerConnectionImplMedia3 {
        // Ignores the passed parameters; the lookup has no qualifier, so it fails in the container
        // if no unqualified MediaSessionConnectionMedia3 is registered.
        return com.global.media_service.impl.playback.AudioPlayerConnectionImplMedia3(sessionConnection = (scope.get<com.global.media_service.api.MediaSessionConnectionMedia3>(clazz = com.global.media_service.api.MediaSessionConnectionMedia3::class, qualifier = null, parameters = null) as com.global.media_service.api.MediaSessionConnectionMedia3),)
    }
}
