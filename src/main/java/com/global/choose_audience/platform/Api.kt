/*
 * Exposes the manage-audience service, creating it through the factory on first access and reusing
 * it on later reads.
 */
package com.global.choose_audience.platform

import com.global.guacamole.data.bff.config.BffApiFactory

internal interface Api {
    val manageAudienceApi: ManageAudienceApi

    class Impl(
        bffApiFactory: BffApiFactory
    ) : Api {
        private val lazyApi by lazy {
            bffApiFactory.create(ManageAudienceApi::class.java)
        }
        override val manageAudienceApi: ManageAudienceApi
            get() = lazyApi
    }
}
