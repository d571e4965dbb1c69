/*
 * Hands out the stations selector service, which the given BffApiFactory creates on the first read
 * of stationsSelectorApi; every later read returns that same instance.
 */
package com.global.stations_selector.platform

import com.global.guacamole.data.bff.config.BffApiFactory

interface Api {
    val stationsSelectorApi: StationsSelectorApi

    class Impl(
        bffApiFactory: BffApiFactory,
    ) : Api {
        private val lazyApi by lazy { bffApiFactory.create(StationsSelectorApi::class.java) }

        override val stationsSelectorApi: StationsSelectorApi
            get() = lazyApi
    }
}
