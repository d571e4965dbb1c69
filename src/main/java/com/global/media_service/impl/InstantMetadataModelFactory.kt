/*
 * Assembles an InstantMetadataModel for the dependency container from three services resolved in
 * the invoking scope: an IceCastMetadataModel, a SchedulerProvider and a MetadataTrackInfoDecoder.
 */
package com.global.media_service.impl

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class InstantMetadataModelFactory() : Function2<DependencyScope, ParametersHolder, com.global.media_service.impl.metadata.InstantMetadataModel> {

    override fun invoke(scope: DependencyScope, it: ParametersHolder): com.global.media_service.impl.metadata.InstantMetadataModel {
        // Each dependency is resolved without a qualifier or parameters, so the ParametersHolder
        // argument is ignored. Whether the IceCastMetadataModel is shared with other users depends
        // on how its definition is registered in the container.
        return com.global.media_service.impl.metadata.InstantMetadataModel(iceCastMetadataModel = (scope.get<com.global.media_service.impl.metadata.IceCastMetadataModel>(clazz = com.global.media_service.impl.metadata.IceCastMetadataModel::class, qualifier = null, parameters = null) as com.global.media_service.impl.metadata.IceCastMetadataModel),schedulerProvider = (scope.get<com.global.corecontracts.rx.rx3.SchedulerProvider>(clazz = com.global.corecontracts.rx.rx3.SchedulerProvider::class, qualifier = null, parameters = null) as com.global.corecontracts.rx.rx3.SchedulerProvider),trackInfoDecoder = (scope.get<com.global.media_service.impl.metadata.MetadataTrackInfoDecoder>(clazz = com.global.media_service.impl.metadata.MetadataTrackInfoDecoder::class, qualifier = null, parameters = null) as com.global.media_service.impl.metadata.MetadataTrackInfoDecoder),)
    }
}
