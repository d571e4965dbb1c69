/*
 * Produces the user's coordinates as "lat|lon" with three decimals each, or empty. A preference
 * picks the source: the live or last known device location with a 5-second timeout, or a manually
 * saved LocationData. Both paths share the same formatting, which reports unparseable coordinates
 * to AnalyticsLogger. Invalid locations quietly give empty, while a timeout fails the Single.
 */
package com.global.location.domain

import com.global.analytics.api.AnalyticsLogger
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.data.location.Location
import com.global.guacamole.data.location.LocationData
import com.global.guacamole.storage.Preferences
import com.global.guacamole.utils.kotlin.map
import com.global.guacamole.utils.kotlin.toOptional

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import java8.util.Optional

internal class GetGeolocationCoordinatesUseCase(
    private val preferences: Preferences,
    private val locationActions: LocationActions,
    private val schedulerProvider: SchedulerProvider,
    private val analyticsLogger: AnalyticsLogger
) {
    companion object {
        const val initialValue = 0
    }

    operator fun invoke(): Single<Optional<String>> {
        // The preference is read once, when invoke is called, so changing it later does not switch
        // the source of an already built Single.
        return when (preferences.shouldUseGpsForLocation.get()) {
            true -> {
                // After 5000 ms on the background scheduler the Single fails with TimeoutException
                // instead of emitting empty, so subscribers need an error path.
                locationActions.currentOrLastKnownLocation
                    .timeout(
                        5000,
                        TimeUnit.MILLISECONDS,
                        schedulerProvider.background,
                        // On timeout the failure is reported and passed on
                        SingleSource<Location> { observer ->
                            val ex = TimeoutException("Location request timed out")
                            analyticsLogger.logException(ex)
                            Single.error<Location>(ex).subscribe(observer)
                        }
                    )
                    .map {
                        // Locations rejected by Location.isLocationValid become empty without any
                        // logging. Valid ones are passed as text, so 13.40495 reaches
                        // formatCoordinate as "13.40495".
                        if (Location.isLocationValid(it)) {
                            formatCoordinates(
                                latRaw = it.latitude.toString(),
                                lonRaw = it.longitude.toString(),
                                source = it.toString()
                            )
                        } else {
                            Optional.empty()
                        }
                    }
            }
            else -> {
                // This branch is evaluated eagerly on the calling thread and wrapped in
                // Single.just. Both a missing value and the INVALID_LOCATION sentinel end as
                // Optional.empty().
                Single.just(
                    preferences.geolocationSetManually
                        .getOrElseGet(LocationData.INVALID_LOCATION)
                        .map { if (it == LocationData.INVALID_LOCATION) null else it }
                        ?.let {
                            // The stored latitude and longitude are already strings and go to
                            // formatting unchanged.
                            formatCoordinates(
                                latRaw = it.latitude,
                                lonRaw = it.longitude,
                                source = it.toString()
                            )
                        }
                        ?: Optional.empty()
                )
            }
        }
    }

    /** Formats both coordinates to three decimals and joins them as "lat|lon"; empty if either one can't be parsed. **/
    private fun formatCoordinates(latRaw: String, lonRaw: String, source: String): Optional<String> {
        // Longitude is parsed first, so if both coordinates are bad only the longitude failure is
        // logged before returning empty.
        val lonFormatted = formatCoordinate(
            coordinate = lonRaw,
            source = source
        ) ?: return Optional.empty()
        val latFormatted = formatCoordinate(
            coordinate = latRaw,
            source = source
        ) ?: return Optional.empty()
        // For example, 52.52003 and 13.40495 give "52.520|13.405".
        return "$latFormatted|$lonFormatted".toOptional()
    }

    private fun formatCoordinate(coordinate: String, source: String): String? {
        // Parsing as Float keeps about seven significant digits, which is enough at three
        // decimals: "13.40495" becomes 13.40495f and then "13.405". Text that isn't a number logs
        // a TypeCastException naming the source and returns null.
        val value = coordinate.toFloatOrNull() ?: return null.also {
            val ex = TypeCastException("Unable to parse a coordinate: $coordinate from $source")
            analyticsLogger.logException(ex)
        }
        // Always uses a dot as decimal separator, so 52.52 becomes "52.520" whatever the device
        // locale.
        return "%.3f".format(Locale.US, value)
    }
}
