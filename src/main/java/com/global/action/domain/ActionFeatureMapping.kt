/*
 * Maps each action to the feature flag that gates it: Share needs SHARE_ACTION and every other
 * action needs none.
 */
package com.global.action.domain

import com.global.feature_toggle.api.Feature
import com.global.guacamole.data.bff.layout.Action

val Action.requiredFeature: Feature?
    get() = when (this) {
        is Action.Share -> Feature.SHARE_ACTION
        else -> null
    }
