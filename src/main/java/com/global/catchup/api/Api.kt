/*
 * Provides the catch-up screens' BFF endpoint, which the BFF api factory creates.
 */
package com.global.catchup.api

import com.global.guacamole.data.bff.catchup.CatchUpApi
import com.global.guacamole.data.bff.config.BffApiFactory

interface Api {
    val catchup: CatchUpApi

    class Impl(bffApiFactory: BffApiFactory) : Api {
        /**
         * Created on first access, so constructing Impl never calls the factory.
         */
        override val catchup: CatchUpApi by lazy { bffApiFactory.create(CatchUpApi::class.java) }
    }
}
