/*
 * Builds a StreamMediaSourceFactory from six dependencies in the Koin scope: Context, HLS
 * extractor, DRM source factory, data source factory, installation id provider and user agent
 * provider. The provider is the media service API type, which the module registers as a factory,
 * so each call gets a new one.
 */
package com.global.media_service.impl

import android.content.Context
import com.global.core.device.InstallationIdProvider
import com.global.drm.api.media3.source.DrmMediaSourceFactory
import com.global.media_service.api.util.UserAgentProvider
import com.global.media_service.impl.datasources.DefaultDataSourceFactory
import com.global.media_service.impl.metadata.HlsMetadataExtractor
import com.global.media_service.impl.player.StreamMediaSourceFactory
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class StreamMediaSourceFactoryFactory : Function2<DependencyScope, ParametersHolder, StreamMediaSourceFactory> {

    override fun invoke(scope: DependencyScope, params: ParametersHolder): StreamMediaSourceFactory {
        return StreamMediaSourceFactory(scope.get<Context>(), scope.get<HlsMetadataExtractor>(), scope.get<DrmMediaSourceFactory>(), scope.get<DefaultDataSourceFactory>(), scope.get<InstallationIdProvider>(), scope.get<UserAgentProvider>())
    }

}
