package com.global.brandhub.api

import com.global.stations.platform.StationsApi

/** The brand hub's backend endpoints. */
interface ApiFactory {
    val brandHubApi: StationsApi
}
