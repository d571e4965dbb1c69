/*
 * Exposes current permission and GPS state as plain booleans, and the steps that wait on the user
 * or on a position fix as Rx streams: explainers, the permission request, turning on GPS and
 * reading a location.
 */
package com.global.location.domain;

import com.global.core.permissions.PermissionStatus;
import com.global.guacamole.data.location.Location;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

/**
 * Location permission, GPS and position actions that need the current Activity.
 */
public interface LocationActions {

    Single<Boolean> showExplainerBeforeAskingPermission();

    Observable<PermissionStatus> requestLocationPermission();

    boolean isLocationPermissionGranted();

    boolean isLocationPermissionDismissed();

    boolean isGPSTurnedOn();

    Single<Location> getCurrentOrLastKnownLocation();

    Single<Boolean> showExplainerToAllowPermissionFormSettings();

    Observable<Boolean> askUserToTurnOnGPS();
}
