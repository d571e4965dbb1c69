/*
 * Hands the dependency container a new HlsMetadataExtractor on each invocation. The extractor has
 * no constructor dependencies, so the scope and parameters are not consulted.
 */
package com.global.media_service.impl

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class HlsMetadataExtractorFactory() : Function2<DependencyScope, ParametersHolder, com.global.media_service.impl.metadata.HlsMetadataExtractor> {

    override fun invoke(scope: DependencyScope, it: ParametersHolder): com.global.media_service.impl.metadata.HlsMetadataExtractor {
        return com.global.media_service.impl.metadata.HlsMetadataExtractor()
    }
}
