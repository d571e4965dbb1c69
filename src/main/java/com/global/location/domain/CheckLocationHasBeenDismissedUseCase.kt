/*
 * Returns the Boolean that LocationActions.isLocationPermissionDismissed gives, adding no logic of
 * its own.
 */
package com.global.location.domain

class CheckLocationHasBeenDismissedUseCase(private val locationActions: LocationActions) {
    operator fun invoke(): Boolean{
        return locationActions.isLocationPermissionDismissed()
    }
}
