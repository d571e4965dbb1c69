package com.global.weather_settings.platform

import com.global.guacamole.data.location.LocationData
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherSettingsApi {
    /** The places whose name matches [query], for the weather block's manual location. */
    @GET("weather/locations")
    fun searchLocations(@Query("query") query: String): Single<List<LocationData>>
}
