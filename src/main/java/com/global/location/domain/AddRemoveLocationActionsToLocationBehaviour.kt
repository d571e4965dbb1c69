package com.global.location.domain

import com.global.location.ui.LocationBehaviour

/**
 * Lets the Activity's [LocationBehaviour] attach itself to, and detach itself from, the shared
 * [LocationActions].
 */
interface AddRemoveLocationActionsToLocationBehaviour {
    fun addLocationBehaviour(lb: LocationBehaviour)

    fun removeLocationBehaviour(lb: LocationBehaviour)
}
