/*
 * Exposes a BundleApi made by BffApiFactory, deferring its creation until first access.
 */
package com.global.monetization.impl.network

import com.global.guacamole.data.bff.config.BffApiFactory

interface Api {
    val bundleApi: BundleApi

    class Impl(
        bffApiFactory: BffApiFactory,
    ) : Api {
        /**
         * Kotlin's default lazy is synchronized, so create runs once even under concurrent first
         * access.
         */
        private val bundleApiLazy = lazy {
            bffApiFactory.create(
                BundleApi::class.java
            )
        }

        override val bundleApi: BundleApi
            get() = bundleApiLazy.value
    }

}
