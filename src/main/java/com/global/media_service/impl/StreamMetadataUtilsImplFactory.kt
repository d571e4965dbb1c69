/*
 * Creates a StreamMetadataUtilsImpl for the dependency container, supplying the ImageUriProvider
 * it needs from the invoking scope.
 */
package com.global.media_service.impl

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class StreamMetadataUtilsImplFactory() : Function2<DependencyScope, ParametersHolder, com.global.media_service.impl.notification.StreamMetadataUtilsImpl> {

    override fun invoke(scope: DependencyScope, it: ParametersHolder): com.global.media_service.impl.notification.StreamMetadataUtilsImpl {
        // The provider is resolved without a qualifier or parameters, so the ParametersHolder
        // argument is unused, and a missing ImageUriProvider definition makes construction fail.
        return com.global.media_service.impl.notification.StreamMetadataUtilsImpl(imageUriProvider = (scope.get<com.global.media.ImageUriProvider>(clazz = com.global.media.ImageUriProvider::class, qualifier = null, parameters = null) as com.global.media.ImageUriProvider),)
    }
}
