package com.global.guacamole.data.schedule

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** Fetches a station's schedule from the schedule URL its features give, with the date window as queries. */
interface ScheduleApi {
    @GET
    fun getSchedule(@Url url: String, @QueryMap queries: Map<String, String>): Observable<ScheduleDTO>
}
