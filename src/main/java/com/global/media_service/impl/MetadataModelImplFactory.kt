/*
 * Builds a MetadataModelImpl from the IceCast metadata model and a track info decoder taken from
 * the Koin scope. Under the module's registrations, the IceCast model is shared while each call
 * gets a fresh decoder.
 */
package com.global.media_service.impl

import com.global.media_service.impl.metadata.IceCastMetadataModel
import com.global.media_service.impl.metadata.MetadataModelImpl
import com.global.media_service.impl.metadata.MetadataTrackInfoDecoder
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class MetadataModelImplFactory : Function2<DependencyScope, ParametersHolder, MetadataModelImpl> {

    override fun invoke(scope: DependencyScope, params: ParametersHolder): MetadataModelImpl {
        return MetadataModelImpl(scope.get<IceCastMetadataModel>(), scope.get<MetadataTrackInfoDecoder>())
    }

}
