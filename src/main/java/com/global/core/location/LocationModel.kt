package com.global.core.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.app.ActivityCompat
import com.global.guacamole.types.Logger
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import javax.inject.Inject

/**
 * Provides LastKnow location as well as info regarding location access
 *
 */
class LocationModel @Inject constructor(internal val context: Context) {

    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    private companion object {
        @Deprecated(
            "This member should NOT be exposed from the model class," +
                    " but logging should be added to the parent [Interactor] instead."
        )
        private val LOG = Logger.FACTORY.create(LocationModel::class.java)
    }

    /**
     * Return the most recent Location obtained.
     */
    fun getLastKnownLocation(): Single<Location> = Single.create(LatestLocationEmitter(fusedLocationClient))

    /**
     * Reads the fused client's last known location once per subscription. No location updates are
     * requested.
     */
    private class LatestLocationEmitter(private val locationClient: FusedLocationProviderClient) :
        SingleOnSubscribe<Location> {
        override fun subscribe(emitter: SingleEmitter<Location>) {
            locationClient.lastLocation
                .addOnFailureListener { e ->
                    LOG.e("Failure when getting latest Location")
                    // tryOnError skips delivery when the subscriber has already disposed, so the
                    // error is not routed to the RxJava global error handler.
                    emitter.tryOnError(e)
                }.addOnSuccessListener { location ->
                    LOG.d("Received location $location")
                    // The task can succeed with a null location when no fix is recorded. This is
                    // turned into an error so downstream only ever receives a real location.
                    if (location == null) {
                        // tryOnError skips delivery when the subscriber has already disposed, for
                        // example after a timeout upstream. Such an error is never raised as
                        // undeliverable.
                        emitter.tryOnError(IllegalArgumentException("Location was null!"))
                    } else {
                        emitter.onSuccess(location)
                    }
                }
        }
    }

    /**
     * Return the current state of the permissions needed in order to
     * retrieve the location via any location providers.
     *
     * @return true if the permission has been granted for any of the
     *         [android.location.LocationManager.GPS_PROVIDER],
     *         [android.location.LocationManager.NETWORK_PROVIDER] location providers,
     *         or false if that permission has not been granted yet.
     */
    fun hasLocationAccess(): Boolean = ActivityCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
}
