/*
 * Declares the GET /search endpoint, which sends the query text, any extra query parameters and a
 * fixed feature-flag header.
 */
package com.global.search.platform

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.QueryMap

internal interface SearchApi {
    @GET("/search")
    fun search(
        @Query("query") query: String?,
        @QueryMap params: Map<String, String>,
        @Header("FF-build-show-feature-page-gplay36596-110925") isBuildShowFeaturePageEnabled: String = "1",
    ): Single<SearchDTO>
}
