package com.global.media_service.impl

import com.global.media_service.impl.metadata.IceCastMetadataModel
import com.global.media_service.impl.metadata.MetadataModelImpl
import com.global.media_service.impl.metadata.MetadataTrackInfoDecoder
import unnamed.DependencyScope
import unnamed.ParametersHolder

/**
 * The metadata model combines the IceCast metadata model and the track-info decoder, both resolved
 * by type from this scope.
 */
class MetadataModelImplFactory : Function2<DependencyScope, ParametersHolder, MetadataModelImpl> {

    override fun invoke(scope: DependencyScope, params: ParametersHolder): MetadataModelImpl {
        return MetadataModelImpl(scope.get<IceCastMetadataModel>(), scope.get<MetadataTrackInfoDecoder>())
    }

}
