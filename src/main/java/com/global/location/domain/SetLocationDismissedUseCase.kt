/*
 * Saves the isLocationDismissedOnce flag and suspends until the write's Completable finishes, so a
 * failed write surfaces to the caller as an exception.
 */
package com.global.location.domain

import com.global.guacamole.storage.Preferences

import kotlinx.coroutines.rx3.await

internal class SetLocationDismissedUseCase(private val preferences: Preferences) {
    suspend operator fun invoke(locationDismissed: Boolean) {
        preferences.isLocationDismissedOnce.put(locationDismissed).await()
    }
}
