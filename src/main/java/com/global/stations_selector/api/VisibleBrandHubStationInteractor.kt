package com.global.stations_selector.api

import com.global.guacamole.brand.BrandUniversalId
import io.reactivex.rxjava3.core.Observable

/**
 * Carries the station picked in the selector to the brand hub, which shows it.
 */
interface VisibleBrandHubStationInteractor {
    /**
     * Ids of stations the brand hub should move to.
     */
    fun observeUpdateUiRequest(): Observable<String>

    /**
     * Keeps [requestedStationId] until the brand hub takes it with [pop].
     */
    fun request(requestedStationId: BrandUniversalId)

    fun pop(): BrandUniversalId?

    fun updateUI(id: String)
}
