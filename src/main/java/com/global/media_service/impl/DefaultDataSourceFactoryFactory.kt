/*
 * Builds a DefaultDataSourceFactory around the UserAgentProvider from the HTTP client package,
 * resolved in the given Koin scope. The parameters are not read, and resolution throws if no such
 * provider is registered.
 */
package com.global.media_service.impl

import com.global.httpclient.okhttp.UserAgentProvider
import com.global.media_service.impl.datasources.DefaultDataSourceFactory
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class DefaultDataSourceFactoryFactory : Function2<DependencyScope, ParametersHolder, DefaultDataSourceFactory> {

    override fun invoke(scope: DependencyScope, params: ParametersHolder): DefaultDataSourceFactory {
        return DefaultDataSourceFactory(scope.get<UserAgentProvider>())
    }

}
