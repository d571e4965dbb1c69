/*
 * Produces the last known location as a Single and falls back to a fixed invalid location whenever
 * none is available. With permission, it takes the first foreground state: in foreground it reads
 * a fresh fix and stores it in preferences, and in background it reuses the stored value.
 */
package com.global.core.location

import com.global.core.IBackgroundWatcher
import com.global.guacamole.data.location.Location
import com.global.guacamole.storage.Preferences
import com.global.guacamole.types.Logger
import com.global.guacamole.utils.rx3.toRx2Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GetLastKnownLocationInteractor @Inject constructor(
    private val locationModel: LocationModel,
    private val preferences: Preferences,
    private val backgroundWatcher: IBackgroundWatcher
) {

    companion object {
        private val LOG = Logger.FACTORY.create(GetLastKnownLocationInteractor::class.java)

        /**
         * Fallback for no permission, failed reads, an empty store or a timeout.
         */
        private val INVALID_LOCATION = Location(0.0, 0.0, 0.0f, "", 0.0f, 0.0, 0L, false)
    }

    fun getLastKnownLocation(): Single<Location> = when {
        locationModel.hasLocationAccess() ->
            backgroundWatcher.stateObservable.toRx2Observable()
                .firstOrError()
                .flatMap { isForeground ->
                    LOG.d("is app in foreground? $isForeground")
                    // Fix errors become the fallback and leave the stored value unchanged.
                    if (isForeground) {
                        locationModel.getLastKnownLocation()
                            .map { androidLocation -> androidLocation.toLocation() }
                            .doOnSuccess { preferences.lastLocation.set(it) }
                            .onErrorReturnItem(INVALID_LOCATION)
                    } else {
                        Single.just(preferences.lastLocation.getOrElseGet(INVALID_LOCATION))
                    }
                }
        else -> Single.just(INVALID_LOCATION)
    }

    /**
     * The timeout also covers waiting for the first foreground state, so a silent watcher still
     * yields the fallback.
     */
    fun getLastKnownLocation(timeoutInMillis: Long): Single<Location> {
        return getLastKnownLocation()
            .timeout(timeoutInMillis, TimeUnit.MILLISECONDS)
            .onErrorReturnItem(INVALID_LOCATION)
    }

    private fun android.location.Location.toLocation(): Location {
        // A null provider becomes an empty string.
        val providerName = provider ?: ""
        return Location(latitude, longitude, accuracy, providerName, speed, altitude, time)
    }
}
