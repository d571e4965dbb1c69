/*
 * Builds reducer functions that replace the page's Lce state outright and never look at the state
 * they are given.
 */
package com.global.brandhub.ui

import com.global.core.navigation.TopBarActions
import com.global.guacamole.mvi3.Lce

object PageReducer {

    /**
     * Any prior content is dropped, and the page becomes an error holding the throwable.
     */
    fun errorReducer(error: Throwable): (Lce<BrandHubState>) -> Lce<BrandHubState> = {
        Lce.Error(error)
    }

    /**
     * Signed-in status alone decides whether the My Stations button shows, and startPosition
     * becomes the brand the hub opens on.
     */
    fun loadPageReducer(
        brands: List<BrandItem>,
        isUserSignedIn: Boolean,
        startPosition: Int,
        isTwoStationsBrandHubEnabled: Boolean,
        topBarActions: TopBarActions
    ): (Lce<BrandHubState>) -> Lce<BrandHubState> = {
        Lce.Content(
            BrandHubState(
                brands = brands,
                initialBrandIndex = startPosition,
                showMyStationsButton = isUserSignedIn,
                isTwoStationsBrandHubEnabled = isTwoStationsBrandHubEnabled,
                topBarActions = topBarActions
            )
        )
    }
}
