package com.global.brandhub.api

import java.util.concurrent.ConcurrentHashMap

/** The brand hub configurations fetched so far, by station id; kept for the life of the app. */
class BrandHubCache {
    private val brandConfigs = ConcurrentHashMap<Int, BrandConfig>()

    fun getBrandConfigForStation(stationId: Int): BrandConfig? = brandConfigs[stationId]

    fun putBrandConfigForStation(stationId: Int, brandConfig: BrandConfig) {
        brandConfigs[stationId] = brandConfig
    }
}
