package com.global.httpclient

import com.global.guacamole.data.myradio.MyRadioApi
import com.global.guacamole.data.schedule.ScheduleApi
import com.global.guacamole.data.tracks.TrackApi
import com.global.guacamole.data.verification.VerificationApi

/**
 * Creates the Retrofit services that are not BFF pages.
 */
interface ApiFactory {
    fun createScheduleApi(): ScheduleApi

    fun createVerificationApi(): VerificationApi

    /** The track API's base URL comes with each station's localisation details. */
    fun createTrackApi(baseUrl: String): TrackApi

    /** A station's My Radio service, on the URL its localisation's My Radio feature names. */
    fun createMyRadioApi(baseUrl: String): MyRadioApi
}
