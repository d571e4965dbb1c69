/*
 * Exposes a DrmApi that the BFF factory creates on first access and that is reused after that.
 */
package com.global.drm.platform

import com.global.guacamole.data.bff.config.BffApiFactory

internal interface Api {
    val drmApi: DrmApi

    class Impl(bffApiFactory: BffApiFactory) : Api {
        private val drmApiLazy = lazy { bffApiFactory.create(DrmApi::class.java) }
        override val drmApi: DrmApi
            get() = drmApiLazy.value
    }
}
