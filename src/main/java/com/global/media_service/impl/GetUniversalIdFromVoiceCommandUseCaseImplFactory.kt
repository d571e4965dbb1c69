package com.global.media_service.impl

import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GetUniversalIdFromVoiceCommandUseCaseImplFactory() : Function2<DependencyScope, ParametersHolder, com.global.media_service.impl.voice_assistant.GetUniversalIdFromVoiceCommandUseCaseImpl> {

    override fun invoke(scope: DependencyScope, it: ParametersHolder): com.global.media_service.impl.voice_assistant.GetUniversalIdFromVoiceCommandUseCaseImpl {
        // Both dependencies are looked up without a qualifier or parameters, so only the
        // unqualified StationsModel and DeepLinkRepo bindings are used; a wrong type fails the
        // cast.
        return com.global.media_service.impl.voice_assistant.GetUniversalIdFromVoiceCommandUseCaseImpl(model = (scope.resolve(qualifier = null, kClass = com.global.stations.StationsModel::class, parameters = null) as com.global.stations.StationsModel), deepLinkRepo = (scope.resolve(qualifier = null, kClass = com.global.navigation.deeplink.DeepLinkRepo::class, parameters = null) as com.global.navigation.deeplink.DeepLinkRepo),)
    }
}
