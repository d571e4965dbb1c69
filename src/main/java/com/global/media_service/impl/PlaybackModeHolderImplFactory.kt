/*
 * Builds a PlaybackModeHolderImpl with no arguments. Neither the scope nor the parameters are
 * read, so each call yields a separate holder.
 */
package com.global.media_service.impl

import com.global.media_service.impl.player.PlaybackModeHolderImpl
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class PlaybackModeHolderImplFactory : Function2<DependencyScope, ParametersHolder, PlaybackModeHolderImpl> {

    override fun invoke(scope: DependencyScope, params: ParametersHolder): PlaybackModeHolderImpl {
        return PlaybackModeHolderImpl()
    }

}
