/*
 * Builds MonetisationApiKeyProviderImpl from a DataStore and the CustomerInfoRepository, both
 * resolved by class in the calling Koin scope.
 */
package com.global.monetization.impl

import com.global.guacamole.storage.DataStore
import com.global.monetization.impl.domain.MonetisationApiKeyProviderImpl
import com.global.monetization.impl.platform.CustomerInfoRepository
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class MonetisationApiKeyProviderImplFactory : Function2<DependencyScope, ParametersHolder, MonetisationApiKeyProviderImpl> {
    /**
     * This returns the Impl class, while MonetizationInitializerImplFactory asks for
     * MonetisationApiKeyProvider. The two meet only if this definition is bound to that type.
     */
    override fun invoke(scope: DependencyScope, params: ParametersHolder): MonetisationApiKeyProviderImpl =
        MonetisationApiKeyProviderImpl(
            dataStore = scope.get(null, DataStore::class, null) as DataStore,
            customerInfoRepository = scope.get(null, CustomerInfoRepository::class, null) as CustomerInfoRepository,
        )
}
