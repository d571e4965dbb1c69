/*
 * Builds the account-linking screen's state changes as functions from one LinkingState to the
 * next. Each load outcome clears the loading flag, and each success also clears the error.
 */
package com.global.settings.ui.linking

import com.global.feature_awareness.domain.model.FeatureAwarenessPage
import com.global.settings.domain.LinkedDevicesPage

object LinkingReducers {
    fun emptyReducer(): (LinkingState) -> LinkingState = { it }

    fun loadingReducer(): (LinkingState) -> LinkingState = { it.copy(isLoading = true, error = null) }

    /**
     * A null message leaves error null, so the screen shows neither loading nor an error.
     */
    fun errorReducer(message: String?): (LinkingState) -> LinkingState = { it.copy(isLoading = false, error = message) }

    /** The incentive page is only offered while its feature is on, so a loaded page marks it on. */
    fun incentivePageReducer(page: FeatureAwarenessPage): (LinkingState) -> LinkingState =
        { it.copy(isLoading = false, error = null, incentiveData = page, isIncentiveFlagOn = true) }

    fun linkedDevicesPageReducer(page: LinkedDevicesPage?, isIncentiveFlagOn: Boolean): (LinkingState) -> LinkingState =
        { it.copy(isLoading = false, error = null, linkedDevicesPage = page, isIncentiveFlagOn = isIncentiveFlagOn) }
}
