/*
 * Creates a PlaybackSpeedManagerImpl with no arguments. carModule registers it with single, so one
 * shared instance is kept.
 */
package com.global.car

import com.global.car.api.common.PlaybackSpeedManagerImpl
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class PlaybackSpeedManagerImplFactory : Function2<DependencyScope, ParametersHolder, PlaybackSpeedManagerImpl> {

    override fun invoke(_scope: DependencyScope, _parameters: ParametersHolder): PlaybackSpeedManagerImpl {

        return PlaybackSpeedManagerImpl(
        )
    }
}
