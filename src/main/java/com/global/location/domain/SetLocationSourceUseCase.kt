/*
 * Sets whether GetGeolocationCoordinatesUseCase uses the device location (true) or the manually
 * saved one (false), returning the preference's Completable unchanged.
 */
package com.global.location.domain

import com.global.guacamole.storage.Preferences

import io.reactivex.rxjava3.core.Completable

class SetLocationSourceUseCase(private val preferences: Preferences) {

    operator fun invoke(isAutoLocation: Boolean): Completable {
        return preferences.shouldUseGpsForLocation.put(isAutoLocation)
    }
}
