/*
 * Supplies the radio selection API, which the BFF API factory builds on the first read of
 * radioSelection; every later read reuses that same instance.
 */
package com.global.favourite_brands.platform

import com.global.guacamole.data.bff.config.BffApiFactory

interface Api {
    val radioSelection: RadioSelectionApi

    class Impl(
        bffApiFactory: BffApiFactory,
    ) : Api {
        private val lazyApi by lazy { bffApiFactory.create(RadioSelectionApi::class.java) }

        override val radioSelection: RadioSelectionApi
            get() = lazyApi
    }
}
