/*
 * Retrofit interface that fetches the backend's audience list with one GET.
 */
package com.global.choose_audience.platform

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

internal interface ManageAudienceApi {
    @GET("/audiences")
    fun getAudiences(): Single<List<AudiencesDTO>>
}
