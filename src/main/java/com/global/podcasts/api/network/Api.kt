/*
 * Exposes the podcasts API, created by the factory on first access and reused afterwards.
 */
package com.global.podcasts.api.network

import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.guacamole.data.bff.podcasts.PodcastsApi

interface Api {
    val podcasts: PodcastsApi

    class Impl(bffApiFactory: BffApiFactory) : Api {
        override val podcasts: PodcastsApi by lazy {
            bffApiFactory.create(PodcastsApi::class.java)
        }
    }
}
