package com.global.settings.ui.linking

import com.global.feature_awareness.domain.model.FeatureAwarenessPage
import com.global.guacamole.mvi3.MviState
import com.global.settings.domain.LinkedDevicesPage

/**
 * The account-linking screen: loading, an error message, the incentive page (not linked yet) or the
 * linked devices page, and whether the incentive page feature is on.
 */
data class LinkingState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val incentiveData: FeatureAwarenessPage? = null,
    val linkedDevicesPage: LinkedDevicesPage? = null,
    val isIncentiveFlagOn: Boolean = false,
) : MviState
