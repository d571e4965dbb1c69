/*
 * Builds a PlaybackStackLoaderFactory from a playback stack factory, a stream media source factory
 * and the message bus in the Koin scope. The module registers the first two as factories, so each
 * result holds its own copies of both.
 */
package com.global.media_service.impl

import com.global.guacamole.messages.IMessageBus
import com.global.media_service.impl.playback_stack.PlaybackStackFactory
import com.global.media_service.impl.playback_stack.PlaybackStackLoaderFactory
import com.global.media_service.impl.player.StreamMediaSourceFactory
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class PlaybackStackLoaderFactoryFactory : Function2<DependencyScope, ParametersHolder, PlaybackStackLoaderFactory> {

    override fun invoke(scope: DependencyScope, params: ParametersHolder): PlaybackStackLoaderFactory {
        return PlaybackStackLoaderFactory(scope.get<PlaybackStackFactory>(), scope.get<StreamMediaSourceFactory>(), scope.get<IMessageBus>())
    }

}
