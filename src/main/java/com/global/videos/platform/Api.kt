package com.global.videos.platform

import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.stations.platform.StationsApi

/** The backend endpoints of videos and the brand hub. */
interface Api {
    val brandHubApi: StationsApi
    val videos: VideosApi

    class Impl(bffApiFactory: BffApiFactory) : Api {
        /** Created on first access, so building Impl never calls the BFF factory. */
        override val brandHubApi: StationsApi by lazy { bffApiFactory.create(StationsApi::class.java) }
        override val videos: VideosApi by lazy { bffApiFactory.create(VideosApi::class.java) }
    }
}
