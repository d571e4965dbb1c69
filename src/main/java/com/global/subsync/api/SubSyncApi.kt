package com.global.subsync.api

import com.global.guacamole.data.bff.subsync.UpdatesResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The subscription sync service. Every call answers with the changes since the revisions sent (or
 * since none), so the app catches up whatever it asked.
 */
interface SubSyncApi {
    /** [revisions]: the last revision the app holds, by revision type name. */
    @POST("subsync/updates")
    fun updates(@Body revisions: Map<String, String>): Single<UpdatesResponse>

    @POST("subsync/subscriptions/{type}")
    fun subscribe(@Path("type") type: String, @Body ids: List<String>): Single<UpdatesResponse>

    @HTTP(method = "DELETE", path = "subsync/subscriptions/{type}", hasBody = true)
    fun unsubscribe(@Path("type") type: String, @Body ids: List<String>): Single<UpdatesResponse>
}
