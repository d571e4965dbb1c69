/*
 * Forwards every LocationActions call to a single LocationBehaviour kept in a mutable field, which
 * is attached and detached through the AddRemove interface. Any call made while nothing is
 * attached throws IllegalStateException from error(). Adding replaces the previous behaviour, and
 * removing clears it only for the same behaviour, so a late remove from an older one leaves a
 * newer one attached.
 */
package com.global.location.domain

import com.global.core.permissions.PermissionStatus
import com.global.guacamole.data.location.Location
import com.global.location.ui.LocationBehaviour

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Delegates [LocationActions] to the currently added [LocationBehaviour].
 */
class LocationActionsImpl : LocationActions, AddRemoveLocationActionsToLocationBehaviour {

    /**
     * Null until addLocationBehaviour is called. It holds at most one behaviour, so the last one
     * added wins.
     */
    private var locationBehaviour: LocationBehaviour? = null

    private fun requireLocationBehaviour(): LocationBehaviour {
        return locationBehaviour ?: error("You must add LocationBehaviour to the current Activity")
    }

    override fun addLocationBehaviour(lb: LocationBehaviour) {
        locationBehaviour = lb
    }

    override fun removeLocationBehaviour(lb: LocationBehaviour) {
        // Compared with equals, so a behaviour that was never the current one is ignored.
        if (lb == locationBehaviour) locationBehaviour = null
    }

    /**
     * Each delegate looks up the behaviour when the method is called. The returned Single or
     * Observable therefore comes from whichever behaviour was attached then, even if it is removed
     * before subscription.
     */
    override fun showExplainerBeforeAskingPermission(): Single<Boolean> = requireLocationBehaviour().showExplainerBeforeAskingPermission()

    override fun requestLocationPermission(): Observable<PermissionStatus> = requireLocationBehaviour().requestLocationPermission()

    override fun isLocationPermissionGranted() = requireLocationBehaviour().isLocationPermissionGranted()
    override fun isLocationPermissionDismissed() = requireLocationBehaviour().isLocationPermissionDismissed()

    override fun isGPSTurnedOn() = requireLocationBehaviour().isGPSTurnedOn()

    override fun getCurrentOrLastKnownLocation(): Single<Location> = requireLocationBehaviour().getCurrentOrLastKnownLocation()

    override fun showExplainerToAllowPermissionFormSettings(): Single<Boolean> = requireLocationBehaviour().showExplainerToAllowPermissionFormSettings()

    override fun askUserToTurnOnGPS(): Observable<Boolean> = requireLocationBehaviour().askUserToTurnOnGPS()
}
