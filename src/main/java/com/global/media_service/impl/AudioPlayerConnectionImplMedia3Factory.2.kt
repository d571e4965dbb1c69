/*
 * Builds an AudioPlayerConnectionImplMedia3 from the MediaSessionConnectionMedia3 found in the
 * given Koin scope, in the scope-and-parameters form that a Koin definition takes; the parameters
 * holder is never read.
 */
package com.global.media_service.impl

import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.impl.playback.AudioPlayerConnectionImplMedia3
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class AudioPlayerConnectionImplMedia3Factory : Function2<DependencyScope, ParametersHolder, AudioPlayerConnectionImplMedia3> {

    override fun invoke(scope: DependencyScope, params: ParametersHolder): AudioPlayerConnectionImplMedia3 {
        return AudioPlayerConnectionImplMedia3(scope.get<MediaSessionConnectionMedia3>())
    }

}
