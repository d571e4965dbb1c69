/*
 * Builds a BundleNamespaceLookup for Koin by fetching the CustomerInfoRepository from the calling
 * scope and passing it to the constructor. The injection parameters are not read.
 */
package com.global.monetization.impl

import com.global.monetization.impl.domain.bundle.BundleNamespaceLookup
import com.global.monetization.impl.platform.CustomerInfoRepository
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class BundleNamespaceLookupFactory : Function2<DependencyScope, ParametersHolder, BundleNamespaceLookup> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): BundleNamespaceLookup =
        BundleNamespaceLookup(
            customerInfoRepository = scope.get(null, CustomerInfoRepository::class, null) as CustomerInfoRepository,
        )
}
