/*
 * Wraps the Play Services fused location client as an RxJava 2 Single and checks location
 * permission. getLastKnownLocation builds a fresh LatestLocationEmitter for each subscription. The
 * emitter first reads the cached lastLocation, and only when that is null does it register a
 * one-shot update request on the main looper, turning lost availability or an empty result into an
 * error. The location calls assume permission, so callers should check hasLocationAccess first.
 */
package com.global.location.platform

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.global.core.permissions.isPermissionGrantedToAnyOf
import com.global.logger.api.android_logger.Logger
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.TaskExecutors
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * A wrapper around low level [FusedLocationProviderClient].
 * Location can only be read with [Manifest.permission.ACCESS_FINE_LOCATION] or
 * [Manifest.permission.ACCESS_COARSE_LOCATION].
 * Use [hasLocationAccess] to check that
 */
class LocationModel(context: Context) {

  internal val context = context
  private val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
  private val locationManager: LocationManager =
    context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

  fun getLastKnownLocation(): Single<Location> {
    return Single.create(LatestLocationEmitter(fusedLocationClient, locationManager))
  }

  fun hasLocationAccess(): Boolean {
    return context.isPermissionGrantedToAnyOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
  }

  class LatestLocationEmitter (
    private val locationClient: FusedLocationProviderClient,
    private val locationManager: LocationManager
  ) : SingleOnSubscribe<Location> {

    @SuppressLint("MissingPermission")
    override fun subscribe(emitter: SingleEmitter<Location>) {
      val task = locationClient.lastLocation
      // tryOnError rather than onError, so a failure arriving after the subscriber has disposed is
      // dropped instead of being reported to the global RxJava error handler.
      task.addOnFailureListener(TaskExecutors.MAIN_THREAD) { error -> emitter.tryOnError(error) }
      task.addOnSuccessListener { location: Location? ->
        if (location != null) {
          emitter.onSuccess(location)
        } else {
          // A null cached fix does not count as a failure; an active update request is made
          // instead.
          requestLocation(emitter)
        }
      }
    }

    @SuppressLint("MissingPermission")
    private fun requestLocation(emitter: SingleEmitter<Location>) {
      val locationCallback = object : LocationCallback() {
        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
          // only give up once the status reports location as unavailable
          if (locationAvailability.isLocationAvailable) return
          // Unregisters before signalling the error, so the callback stops receiving updates once
          // the Single has ended.
          locationClient.removeLocationUpdates(this)
          emitter.tryOnError(IllegalArgumentException("Location was not available!"))
        }

        override fun onLocationResult(locationResult: LocationResult) {
          // Removing the callback on the first result means the request delivers at most one fix,
          // and only the first location in the batch is emitted.
          locationClient.removeLocationUpdates(this)
          if (locationResult.locations.isNotEmpty()) {
            emitter.onSuccess(locationResult.locations.get(0))
          } else {
            emitter.tryOnError(IllegalArgumentException("Location was null!"))
          }
        }
      }
      // Disposing the subscriber unregisters the callback, so an abandoned request does not keep
      // updates running.
      emitter.setCancellable { locationClient.removeLocationUpdates(locationCallback) }
      // Uses the LocationRequest.create() defaults, and callbacks run on the main looper.
      locationClient.requestLocationUpdates(LocationRequest.create(), locationCallback, Looper.getMainLooper())
    }

    companion object {
      private const val initialValue = 0
    }
  }

  companion object {
    private val logger: Logger = Logger.create(LocationModel::class)
  }
}
