package com.global.account_access.domain

import com.global.core.SignInGateOrigin
import com.global.location.domain.LocationActions

class ShouldShowLocationPermissionUseCase(
    private val locationActions: LocationActions,
) {
    /**
     * The location step follows a sign-in made on the way into the app (onboarding or a start-up
     * gate), and only while location permission is not granted.
     */
    operator fun invoke(origin: SignInGateOrigin): Boolean =
        origin in STARTUP_ORIGINS && !locationActions.isLocationPermissionGranted

    private companion object {
        val STARTUP_ORIGINS = setOf(SignInGateOrigin.ONBOARDING, SignInGateOrigin.HARD_GATE, SignInGateOrigin.ENCOURAGEMENT)
    }
}
