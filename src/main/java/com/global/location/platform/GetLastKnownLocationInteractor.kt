/*
 * Fetches the device's last known location as an RxJava 2 Single and saves each successful fix to
 * preferences. Without location permission it returns Location.INVALID_LOCATION at once. Otherwise
 * it waits for the first background-watcher state emission, whatever its value, then asks
 * LocationModel for a fix and wraps it in LocationImpl.
 */
package com.global.location.platform

import com.global.core.IBackgroundWatcher
import com.global.guacamole.data.location.Location
import com.global.guacamole.storage.Preferences
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.logger.api.android_logger.Logger
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class GetLastKnownLocationInteractor
(
  private val locationModel: LocationModel,
  private val preferences: Preferences,
  private val backgroundWatcher: IBackgroundWatcher
) {
  fun getLastKnownLocation(timeoutInMillis: Long): Single<Location> {
    // Any error, including the timeout firing after timeoutInMillis, becomes INVALID_LOCATION, so
    // this Single never errors.
    return getLastKnownLocation().timeout(timeoutInMillis, TimeUnit.MILLISECONDS)
      .onErrorReturnItem(Location.INVALID_LOCATION)
  }

  fun getLastKnownLocation(): Single<Location> {
    return if (locationModel.hasLocationAccess()) {
      backgroundWatcher.stateObservable
        .toRx2Observable()
        .firstOrError()
        .flatMap {
          locationModel.getLastKnownLocation()
            .map(::LocationImpl)
            .map { location ->
              preferences.setLastLocation(location)
              logger.d("Location acquired $location")
              return@map location
            }
        }
    } else {
      Single.just(Location.INVALID_LOCATION)
    }
  }

  companion object {
    private val logger: Logger = Logger.create(GetLastKnownLocationInteractor::class)
  }

}
