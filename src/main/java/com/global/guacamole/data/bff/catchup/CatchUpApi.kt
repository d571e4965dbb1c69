package com.global.guacamole.data.bff.catchup

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Single as Rx3Single

/** The catch-up episodes of the BFF, and the catch-up schedule of each station by day. */
interface CatchUpApi {
    @GET("/catchup/episodes/{episode_id}")
    fun episodeById(@Path("episode_id") episodeId: String): Single<CatchUpEpisodeDTO>

    /** The days the station has a catch-up schedule for. */
    @GET("/catchup/stations/{station_id}/dates")
    fun scheduleDates(@Path("station_id") stationId: Int): Rx3Single<List<java.util.Date>>

    /** The station's episodes of one day ([date] as yyyy-MM-dd), in schedule order. */
    @GET("/catchup/stations/{station_id}/schedule/{date}")
    fun schedule(@Path("station_id") stationId: Int, @Path("date") date: String): Rx3Single<List<CatchUpEpisodeDTO>>
}
