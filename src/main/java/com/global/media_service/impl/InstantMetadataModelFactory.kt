package com.global.media_service.impl

import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class InstantMetadataModelFactory() : Function2<DependencyScope, ParametersHolder, com.global.media_service.impl.metadata.InstantMetadataModel> {

    override fun invoke(scope: DependencyScope, it: ParametersHolder): com.global.media_service.impl.metadata.InstantMetadataModel {
        // Three lookups run in argument order: IceCastMetadataModel, SchedulerProvider, then
        // MetadataTrackInfoDecoder, and the first failed cast aborts the rest. The
        // IceCastMetadataModel comes from the scope instead of being built here, so its lifetime
        // follows that binding.
        return com.global.media_service.impl.metadata.InstantMetadataModel(iceCastMetadataModel = (scope.resolve(qualifier = null, kClass = com.global.media_service.impl.metadata.IceCastMetadataModel::class, parameters = null) as com.global.media_service.impl.metadata.IceCastMetadataModel),schedulerProvider = (scope.resolve(qualifier = null, kClass = com.global.corecontracts.rx.rx3.SchedulerProvider::class, parameters = null) as com.global.corecontracts.rx.rx3.SchedulerProvider),trackInfoDecoder = (scope.resolve(qualifier = null, kClass = com.global.media_service.impl.metadata.MetadataTrackInfoDecoder::class, parameters = null) as com.global.media_service.impl.metadata.MetadataTrackInfoDecoder),)
    }
}
