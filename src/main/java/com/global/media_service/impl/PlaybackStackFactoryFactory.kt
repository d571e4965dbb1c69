/*
 * Builds a PlaybackStackFactory from the installation id provider, the radio URL builder and the
 * variable URLs provider in the Koin scope. The module binds IRadioUrlBuilder to HdAuthGenerator
 * as a factory, so each call gets a new builder.
 */
package com.global.media_service.impl

import com.global.core.device.InstallationIdProvider
import com.global.core.player.models.VariableUrlsProvider
import com.global.media_service.impl.playback_stack.PlaybackStackFactory
import com.global.media_service.impl.utils.IRadioUrlBuilder
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class PlaybackStackFactoryFactory : Function2<DependencyScope, ParametersHolder, PlaybackStackFactory> {

    override fun invoke(scope: DependencyScope, params: ParametersHolder): PlaybackStackFactory {
        return PlaybackStackFactory(scope.get<InstallationIdProvider>(), scope.get<IRadioUrlBuilder>(), scope.get<VariableUrlsProvider>())
    }

}
