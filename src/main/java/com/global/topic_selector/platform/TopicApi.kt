/*
 * Declares the Retrofit calls that read, reset and save a topic selection. Each call sends the
 * given Authorization header, asks intermediaries not to cache, and emits the full selection that
 * comes back.
 */
package com.global.topic_selector.platform

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

interface TopicApi {

    @Headers("Cache-Control: no-cache")
    @GET("/topics")
    fun getTopics(
        @Header("Authorization") gigyaAuthHeader: String,
    ): Single<TopicSelectionDTO>

    @Headers("Cache-Control: no-cache")
    @POST("/topics/reset")
    fun resetTopics(
        @Header("Authorization") gigyaAuthHeader: String,
    ): Single<TopicSelectionDTO>

    /**
     * Sends the body's selected list as the new selection; the response carries the resulting
     * selection.
     */
    @Headers("Cache-Control: no-cache")
    @PUT("/topics")
    fun saveTopics(
        @Header("Authorization") gigyaAuthHeader: String,
        @Body body: TopicSelectionRequestBody,
    ): Single<TopicSelectionDTO>
}
