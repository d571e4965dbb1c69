package com.global.videos.platform

import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.stations.platform.StationsApi

/** The backend endpoints of videos and the brand hub. */
interface Api {
    val brandHubApi: StationsApi

    class Impl(bffApiFactory: BffApiFactory) : Api {
        /** Created on first access, so building Impl never calls the BFF factory. */
        override val brandHubApi: StationsApi by lazy { bffApiFactory.create(StationsApi::class.java) }
    }
}
