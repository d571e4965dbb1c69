/*
 * Each call asks LocationActions afresh whether location permission is granted.
 */
package com.global.location.domain

class CheckLocationPermissionGrantedUseCase(private val actions: LocationActions) {
    operator fun invoke() = actions.isLocationPermissionGranted
}
