/*
 * Exposes the search Retrofit service, which the BFF API factory creates on first access and which
 * is then reused.
 */
package com.global.search.platform

import com.global.guacamole.data.bff.config.BffApiFactory
import kotlin.Lazy

internal interface Api {

    val searchApi: SearchApi

    class Impl(bffApiFactory: BffApiFactory) : Api {

        /**
         * Kotlin's lazy is synchronized by default, so concurrent first reads still create a
         * single instance.
         */
        private val lazySearchApi: Lazy<SearchApi> = lazy { bffApiFactory.create(SearchApi::class.java) }

        override val searchApi: SearchApi
            get() = lazySearchApi.value

    }

}
