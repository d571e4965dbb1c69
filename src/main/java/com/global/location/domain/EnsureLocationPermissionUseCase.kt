/*
 * Turns permission and GPS state into one PermissionStatus stream through LocationActions. If
 * permission is already granted, or the request grants it, GPS must also be on, and the user is
 * asked to enable it when it is off. A denial yields DENIED, optionally after a settings
 * explainer.
 */
package com.global.location.domain

import com.global.core.permissions.PermissionStatus

import io.reactivex.rxjava3.core.Observable

class EnsureLocationPermissionUseCase(private val actions: LocationActions) {
    operator fun invoke(skipExplainer: Boolean): Observable<PermissionStatus> {
        return if (actions.isLocationPermissionGranted) {
            ensureGPSIsEnabled()
        } else {
            // flatMap maps each status the request emits, so a request that emits several times
            // produces several results.
            actions.requestLocationPermission().flatMap {
                when (it) {
                    PermissionStatus.GRANTED -> {
                        ensureGPSIsEnabled()
                    }
                    PermissionStatus.DENIED -> {
                        // With skipExplainer, DENIED is emitted at once. Otherwise it is emitted
                        // only after the explainer Single succeeds, and the Boolean it returns is
                        // ignored.
                        if (skipExplainer) {
                            Observable.just(PermissionStatus.DENIED)
                        } else {
                            actions
                                .showExplainerToAllowPermissionFormSettings()
                                .flatMapObservable { Observable.just(PermissionStatus.DENIED) }
                        }
                    }
                }
            }
        }
    }

    private fun ensureGPSIsEnabled(): Observable<PermissionStatus> {
        return if (actions.isGPSTurnedOn) {
            Observable.just(PermissionStatus.GRANTED)
        } else {
            // true maps to GRANTED and false to DENIED, so a granted permission still ends as
            // DENIED if the user leaves GPS off.
            actions.askUserToTurnOnGPS()
                    .flatMap {
                        if (it) {
                            Observable.just(PermissionStatus.GRANTED)
                        } else {
                            Observable.just(PermissionStatus.DENIED)
                        }
                    }
        }
    }
}
