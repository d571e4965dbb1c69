/*
 * Constructs a GetUniversalIdFromVoiceCommandUseCaseImpl for the dependency container. Its two
 * collaborators, a StationsModel and a DeepLinkRepo, are pulled out of the scope it is invoked
 * with.
 */
package com.global.media_service.impl

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class GetUniversalIdFromVoiceCommandUseCaseImplFactory() : Function2<DependencyScope, ParametersHolder, com.global.media_service.impl.voice_assistant.GetUniversalIdFromVoiceCommandUseCaseImpl> {

    override fun invoke(scope: DependencyScope, it: ParametersHolder): com.global.media_service.impl.voice_assistant.GetUniversalIdFromVoiceCommandUseCaseImpl {
        // Both lookups are unqualified and take no parameters, so the passed ParametersHolder is
        // ignored, and a missing definition for either one makes this call fail.
        return com.global.media_service.impl.voice_assistant.GetUniversalIdFromVoiceCommandUseCaseImpl(stationsModel = (scope.get<com.global.stations.StationsModel>(clazz = com.global.stations.StationsModel::class, qualifier = null, parameters = null) as com.global.stations.StationsModel), deepLinkRepo = (scope.get<com.global.navigation.deeplink.DeepLinkRepo>(clazz = com.global.navigation.deeplink.DeepLinkRepo::class, qualifier = null, parameters = null) as com.global.navigation.deeplink.DeepLinkRepo),)
    }
}
