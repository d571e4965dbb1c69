/*
 * Koin module that creates a new provider per request, exposed as AppVariantProvider.
 */
package com.global.app_variant

import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val appVariantModule = module {
	factoryOf(::AppVariantProviderImpl) {
		bind<AppVariantProvider>()
	}
}
