/*
 * Gives out a PlayDataApi built by BffApiFactory.
 */
package com.global.play_data.data

import com.global.guacamole.data.bff.config.BffApiFactory

class ApiImpl(
    bffApiFactory: BffApiFactory
) : Api {
    /**
     * The lazy delegate creates the API on first use and reuses that instance afterwards.
     */
    private val playDataApiLazy = lazy { bffApiFactory.create(PlayDataApi::class.java) }
    override fun getPlayDataApi(): PlayDataApi = playDataApiLazy.value
}
