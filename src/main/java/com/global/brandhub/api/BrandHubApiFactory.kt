package com.global.brandhub.api

import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.stations.platform.StationsApi

class BrandHubApiFactory(bffApiFactory: BffApiFactory) : ApiFactory {

    /** Created on first access, so building the factory never calls the BFF factory. */
    override val brandHubApi: StationsApi by lazy { bffApiFactory.create(StationsApi::class.java) }
}
