package com.global.guacamole.data.myradio

import com.global.guacamole.data.myradio.request.MyRadioAssociateGigyaDTO
import com.global.guacamole.data.myradio.request.MyRadioBasicRequestDTO
import com.global.guacamole.data.myradio.request.MyRadioEventDTO
import com.global.guacamole.data.myradio.request.MyRadioHashAuthenticationRequestDTO
import com.global.guacamole.data.myradio.request.MyRadioStationRequestDTO
import com.global.guacamole.data.myradio.response.MyRadioAuthenticationDTO
import com.global.guacamole.data.myradio.types.MyRadioPlaylistDTO
import com.global.guacamole.data.myradio.response.MyRadioPollDTO
import com.global.guacamole.data.myradio.types.MyRadioStationsDTO
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The My Radio service of a brand (its base URL is the brand's My Radio feature URL). The first
 * commit names no paths: they are taken from the calls' names (a station's playlist, the stations,
 * the sign-in association, the hash authentication, the session's poll, the listener's events).
 */
interface MyRadioApi {
    /** Authenticates the listener by the stored hash (empty for a new listener). */
    @POST("authenticate")
    fun authenticate(@Body request: MyRadioHashAuthenticationRequestDTO): Observable<MyRadioAuthenticationDTO>

    /** Keeps the session alive; the answer says when to poll again. */
    @POST("sessions/{session_id}/poll")
    fun poll(@Path("session_id") sessionId: String): Observable<MyRadioPollDTO>

    /** Calls an advert's tracking URL. */
    @GET
    fun track(@Url url: String): Observable<Unit>

    /** Reports what the listener did with a track. */
    @POST("events")
    fun event(@Body event: MyRadioEventDTO): Observable<Unit>

    /** The next [count] tracks of the station's playlist (at most [limit] held ahead), for the session. */
    @POST("stations/{station_id}/playlist")
    fun playlist(
        @Path("station_id") stationId: Int,
        @Query("count") count: Int,
        @Query("limit") limit: Int,
        @Query("session_id") sessionId: String,
        @Body request: MyRadioBasicRequestDTO,
    ): Observable<MyRadioPlaylistDTO>

    /** Opens (or resumes) the personalised station named in the request. */
    @POST("stations")
    fun stations(
        @Header("Authorization") authToken: String,
        @Body request: MyRadioStationRequestDTO,
    ): Observable<MyRadioStationsDTO>

    /** Ties the My Radio hash to the signed-in account. */
    @POST("associate")
    fun associateGigyaWithMyRadio(@Body request: MyRadioAssociateGigyaDTO): Observable<Void>
}
